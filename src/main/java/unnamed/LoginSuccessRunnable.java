/*
 * Runs on the UI thread after a successful login. It shows the server's status message as a short
 * toast, then finishes the login activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.view.WeShopLoginView;

final class LoginSuccessRunnable implements Runnable{
	private LoginRunnable owner;
	private LoginResponse result;
	
	LoginSuccessRunnable(LoginRunnable owner, LoginResponse result){
		this.owner = owner;
		this.result = result;
	}
	
	@Override
	public final void run() {
		Toast.makeText(WeShopLoginView.getActivity(owner.owner.view), result.status.message, Toast.LENGTH_SHORT).show();
		
		// Close page.
		WeShopLoginView.getActivity(owner.owner.view).finish();
	}
}
