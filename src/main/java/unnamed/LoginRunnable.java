/*
 * Logs in with a phone number and code in the background. It reads both inputs from the login
 * view, URL-encodes them as UTF-8 into the login URI with the configured base URL, page extension
 * and common params, and parses the reply into a LoginResponse. A success stores the user and
 * posts LoginSuccessRunnable; otherwise LoginFailRunnable is posted. An exception is only printed,
 * so the user sees nothing then.
 */
package unnamed;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.view.WeShopLoginView;

import java.net.URLEncoder;

final class LoginRunnable implements Runnable{
	final ShopLoginClickListener owner;
	
	LoginRunnable(ShopLoginClickListener owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		try{
			// Get phone number and code.
			BaseActivity activity = WeShopLoginView.getActivity(owner.view);
			// The inputs are read when this thread runs, not at the moment of the click.
			String phone = WeShopLoginView.getPhoneInput(owner.view).getText().toString();
			String code = WeShopLoginView.getCodeInput(owner.view).getText().toString();

			// Build uri.
			String uri = ServerConfig.getBaseUrl(activity, "") + "/weshop/login/WsUserLoginByPhone."
					+ ServerConfig.pageExtension + "?phone=" + URLEncoder.encode(phone, "UTF-8")
					+ "&code=" + URLEncoder.encode(code, "UTF-8") + ServerConfig.getCommonParams(activity);
			LoginResponse result = new LoginResponse(HttpClient.request(activity, uri, 0, true, false));
			
			if(result.status.success){
				// Set global variables.
				MyApplication.currentUser = result.user;
				// currentUser is set on this thread before posting, so the success step and
				// anything after it already see the new user.
				WeShopLoginView.getHandler(owner.view).post(new LoginSuccessRunnable(this, result));
			}
			else
				WeShopLoginView.getHandler(owner.view).post(new LoginFailRunnable(this, result));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
