/*
 * Runs on the UI thread when the send-code request reports failure. It shows the StatusInfo
 * message through the login view's showMessage.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopLoginView;

final class SendCodeResultRunnable implements Runnable{
	private SendCodeRunnable owner;
	private ActionMenuData result;
	
	SendCodeResultRunnable(SendCodeRunnable owner, ActionMenuData result){
		this.owner = owner;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopLoginView.showMessage(owner.owner.view, WeShopLoginView.getActivity(owner.owner.view), result.message);
	}
}
