/*
 * Posted by MessageSendRunnable when the send response reports failure; shows the response's
 * status message through showError on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class MessageSendSuccessRunnable implements Runnable {
	private MessageSendRunnable parent;
	private ResponseWrapper response;

	MessageSendSuccessRunnable(MessageSendRunnable parent, ResponseWrapper response) {
		super();
		this.parent = parent;
		this.response = response;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(this.parent.holder.view, WeShopMessageHistroyListView.getActivity(this.parent.holder.view), this.response.status.message);
	}
}
