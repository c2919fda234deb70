/*
 * Shows the message of an exception caught by MessageHistoryLoadRunnable; that runnable posts it
 * to the view's handler, so showError runs on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadErrorRunnable implements Runnable {
	private Exception error;
	private MessageHistoryLoadRunnable parent;

	MessageHistoryLoadErrorRunnable(MessageHistoryLoadRunnable parent, Exception error) {
		super();
		this.parent = parent;
		this.error = error;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(this.parent.view, WeShopMessageHistroyListView.getActivity(this.parent.view), this.error.getMessage());
	}
}
