/*
 * Requests a login code in the background. It URL-encodes the phone input as UTF-8 into the
 * send-code URI and reads the reply's StatusInfo object into an ActionMenuData. A failure is
 * posted to the UI thread; success and exceptions show nothing.
 */
package unnamed;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopLoginView;

import java.net.URLEncoder;

final class SendCodeRunnable implements Runnable{
	final SendCodeClickListener owner;
	
	SendCodeRunnable(SendCodeClickListener owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		try{
			BaseActivity activity = WeShopLoginView.getActivity(owner.view);
			String phone = WeShopLoginView.getPhoneInput(owner.view).getText().toString();
			
			// Build uri.
			String uri = ServerConfig.getBaseUrl(activity, "") + "/weshop/login/WsUserLoginSendPhoneCode."
					+ ServerConfig.pageExtension + "?phone=" + URLEncoder.encode(phone, "UTF-8")
					+ ServerConfig.getCommonParams(activity);
			ActionMenuData result = new ActionMenuData(new SearchUrl(HttpClient.request(activity, uri, 0, true, false)).getObject("StatusInfo"));
			
			// Only failures are reported, because on success the running countdown is the user's
			// only feedback.
			if(!result.success)
				WeShopLoginView.getHandler(owner.view).post(new SendCodeResultRunnable(this, result));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
