/*
 * Handles the login button. It hides the soft keyboard using the code input's window token, then
 * runs LoginRunnable on a new thread so the network call stays off the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopLoginView;

public final class ShopLoginClickListener implements View.OnClickListener{
	final WeShopLoginView view;
	
	public ShopLoginClickListener(WeShopLoginView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Hide software keyboard.
		WeShopLoginView.getInputManager(view).hideSoftInputFromWindow(WeShopLoginView.getCodeInput(view).getWindowToken(), 0);
		
		// Start login process.
		// Send request.
		new Thread(new LoginRunnable(this)).start();
	}
}
