/*
 * Sends the username and password to the server's UserLogin page on a background thread and acts
 * on the parsed LoginResult. On success it stores the login string in ServerConfig and in the
 * "login" preferences, together with the username and an emptied password entry, then sets
 * RESULT_OK and closes the login activity. A failed status toasts the server's message, and an
 * exception toasts its own message; both go through the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.ralrotra.client2895051.LoginActivity;

import java.net.URLEncoder;

final class LoginTask implements Runnable {

    final LoginClickListener listener;

    private String username;
    private String password;
    LoginTask(LoginClickListener listener,String username, String password) {
      this.listener = listener;

      this.username = username;
      this.password = password;
    }

    public final void run() {
      try {
	    LoginActivity context = this.listener.view.activity;
	    
	    // URL-encoding keeps characters such as & or = in the credentials from splitting the
	    // query.
	    String requestUrl =  ServerConfig.getBaseUrl(context, "") + "/passport/UserLogin." +
				ServerConfig.pageExtension + "?u=" +
				URLEncoder.encode(username) + "&p=" +
				URLEncoder.encode(password) +
				ServerConfig.getCommonParams(context);
	    String result = HttpClient.request(context, requestUrl, 0, false, true);
	    LoginResult resultSet = new LoginResult(result);
	    
	    if (resultSet.status.success) {
		ServerConfig.loginString=resultSet.loginStr;
		
		      //设定存储
		SharedPreferences preference = this.listener.view.activity.getSharedPreferences("login", 0);
		SharedPreferences.Editor editor=preference.edit();
		//用户名
		editor.putString("loginstr", resultSet.loginStr);
		editor.putString("username", this.username);
		// Writing an empty string means the stored preferences hold no password.
		editor.putString("password", "");
		editor.commit();
		// RESULT_OK tells an activity that started login for a result that it succeeded.
		this.listener.view.activity.setResult(Activity.RESULT_OK);
		this.listener.view.activity.finish();
	    } else {
		LoginActivity.getHandler(this.listener.view.activity).post(new ShowLoginFailedRunnable(this, resultSet));
	    }
	    
      }
      catch (Exception e) {
    	  LoginActivity.getHandler(this.listener.view.activity).post(new ShowLoginErrorRunnable(this, e));
        }
      

    }
}
