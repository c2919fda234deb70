/*
 * Loads the last-messages list in the background. It sets the view's loading flag, fetches 20
 * items for the view's current page and stores the response on the view. A failed status is handed
 * to the UI thread for display; a success calls onLoaded. An exception clears the loading flag and
 * posts the exception's message.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

public final class LoadDataTask implements Runnable {
	final WeShopMessageLastListView view;
	
	public LoadDataTask(WeShopMessageLastListView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		// Set loading signal.
		WeShopMessageLastListView.setLoading(view, true);
		try{
			// Get data from server.
			WeShopMessageLastListView.setResponse(view, ApiClient.getLastMessages(
					WeShopMessageLastListView.getActivity(view), 20, WeShopMessageLastListView.getPage(view)));

			// On a failed status the response stays stored on the view, because
			// LoadSuccessRunnable reads its message from there on the UI thread.
			if(!WeShopMessageLastListView.getResponse(view).status.success){
				// Post error message to UI thread.
				WeShopMessageLastListView.getHandler(view).post(
						new LoadSuccessRunnable(this));
			}
			else{
				// Display.
				WeShopMessageLastListView.onLoaded(view);
			}
		}
		catch(Exception e){
			// Clear loading signal.
			e.printStackTrace();
			// The flag is cleared before posting, so a later scroll can start another load.
			WeShopMessageLastListView.setLoading(view, false);

			WeShopMessageLastListView.getHandler(view).post(
					new LoadErrorRunnable(this, e));
		}
	}
}
