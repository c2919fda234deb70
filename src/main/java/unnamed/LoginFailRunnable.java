/*
 * Runs on the UI thread after LoginRunnable gets a failed login. It shows the response's status
 * message as a short toast, reaching the activity through the login runnable's click listener's
 * view.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.view.WeShopLoginView;

final class LoginFailRunnable implements Runnable{
	private LoginRunnable owner;
	private LoginResponse result;
	
	LoginFailRunnable(LoginRunnable owner, LoginResponse result){
		this.owner = owner;
		this.result = result;
	}
	
	@Override
	public final void run() {
		Toast.makeText(WeShopLoginView.getActivity(owner.owner.view), result.status.message, Toast.LENGTH_SHORT).show();
	}
}
