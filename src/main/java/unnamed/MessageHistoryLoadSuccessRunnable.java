/*
 * Posted by MessageHistoryLoadRunnable when the loaded result reports failure; shows that result's
 * status message through showError on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadSuccessRunnable implements Runnable {
	private MessageHistoryLoadRunnable parent;

	MessageHistoryLoadSuccessRunnable(MessageHistoryLoadRunnable parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(this.parent.view, WeShopMessageHistroyListView.getActivity(this.parent.view),
				WeShopMessageHistroyListView.getHistoryResult(this.parent.view).status.message);
	}
}
