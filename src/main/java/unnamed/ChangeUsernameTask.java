/*
 * Sends the password and new username to the server's UserNameEdit page on a background thread and
 * handles the reply, parsed as a LoginResult. The server's message is posted as a toast through
 * the activity's handler. On success the new login string is stored both in ServerConfig and in
 * the "login" preferences, and then the activity is closed. Any exception is posted as an error
 * toast instead.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client2895051.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameTask implements Runnable {

    final ChangeUsernameClickListener listener;
    ChangeUsernameTask(ChangeUsernameClickListener listener) {
      this.listener = listener;

    }

    public final void run() {
      try {

    	  String password = this.listener.passwordText.getText().toString();
    	  String newName = this.listener.newNameText.getText().toString();
    	  ChangeUsernameActivity context = this.listener.owner.activity;

	  // Both values are URL-encoded, so characters such as & or spaces cannot split the query; the
	  // common parameters come last.
	  String requestUrl =  ServerConfig.getBaseUrl(context, "") + "/passport/UserNameEdit." +
			       ServerConfig.pageExtension + "?PassWord=" +
			       URLEncoder.encode(password) + "&NewUserName=" +
			       URLEncoder.encode(newName) +
			       ServerConfig.getCommonParams(context);

	  String result = HttpClient.request(context, requestUrl, 0, false, true);
          LoginResult resultSet = new LoginResult(result);
	  // This message is shown whether or not the change succeeded.
	  String message = resultSet.status.message;
	  //弹出信息
	  ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new ShowUsernameToastRunnable(this, message));
	  
	  if (resultSet.status.success){
	      ServerConfig.loginString=resultSet.loginStr;
	      
	      
	      //设定存储
	      SharedPreferences preference = this.listener.owner.activity.getSharedPreferences("login", 0);
	      //用户名
	      SharedPreferences.Editor editor = preference.edit();
	      // Storing loginstr and username lets later launches restore the session; commit writes
	      // synchronously, which is acceptable on this background thread.
	      editor.putString("loginstr", resultSet.loginStr);
	      editor.putString("username", newName);
	      editor.commit();
	      
	      this.listener.owner.activity.finish();
	  }
	  
	  
      }
      catch (Exception e) {
    	  // Posting through the activity's handler moves the toast off the worker thread.
    	  ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new ShowUsernameErrorRunnable(this, e));
	  
      }
}
}
