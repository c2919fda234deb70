/*
 * Runs on the UI thread when LoadDataTask gets a failed status. It shows the stored response's
 * status message through showError.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

final class LoadSuccessRunnable implements Runnable {
	private LoadDataTask task;
	
	LoadSuccessRunnable(LoadDataTask task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopMessageLastListView.showError(task.view, WeShopMessageLastListView.getActivity(task.view),
				WeShopMessageLastListView.getResponse(task.view).status.message);
	}
}
