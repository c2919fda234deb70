/*
 * Fetches one page of message history, 10 entries at the view's current page index, off the UI
 * thread and stores it on the view. A failed status or an exception clears the loading flag and
 * posts an error display to the view's handler. A success hands off to onHistoryLoaded.
 */
package unnamed;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryLoadRunnable implements Runnable {
	final WeShopMessageHistroyListView view;

	public MessageHistoryLoadRunnable(WeShopMessageHistroyListView view) {
		super();
		this.view = view;
	}

	@Override
	public final void run() {
		// Set first so that MessageHistoryScrollListener does not start a second load while this
		// one runs; on success it is not cleared here.
		WeShopMessageHistroyListView.setLoading(this.view, true);
		try {
			BaseActivity activity = WeShopMessageHistroyListView.getActivity(this.view);
			String actionParam = WeShopMessageHistroyListView.getActionItem(this.view).actionParam;
			MessageItemList result = ApiClient.loadMessageHistory(activity, actionParam, 10, WeShopMessageHistroyListView.getPageIndex(this.view));
			WeShopMessageHistroyListView.setHistoryResult(this.view, result);
			// On failure loading is cleared, so that a later scroll can try again.
			if(!WeShopMessageHistroyListView.getHistoryResult(this.view).status.success) {
				WeShopMessageHistroyListView.setLoading(this.view, false);
				WeShopMessageHistroyListView.getHandler(this.view).post(new MessageHistoryLoadSuccessRunnable(this));
			}
			else {
				WeShopMessageHistroyListView.onHistoryLoaded(this.view);
			}
		}
		catch(Exception e) {
			WeShopMessageHistroyListView.setLoading(this.view, false);
			WeShopMessageHistroyListView.getHandler(this.view).post(new MessageHistoryLoadErrorRunnable(this, e));
		}
	}
}
