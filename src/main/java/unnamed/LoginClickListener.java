/*
 * Handles the login button. It trims the name and password from the two fields and ignores the
 * click when either is empty. Otherwise it starts a background thread running LoginTask, which
 * reaches the activity through this listener's view field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2895051.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
    private EditText nameText;
    private EditText psdText;
    final LoginView view;
    
    
    LoginClickListener(LoginView view, LoginActivity activity,
			    EditText name, EditText psd) {
	this.view=view;
      this.nameText = name;
      this.psdText = psd;

    }

    public final void onClick(View v) {
      // Trimming means input made only of spaces counts as empty in the check below.
      String username = this.nameText.getText().toString().trim();
      String password = this.psdText.getText().toString().trim();

      if(username==null||password==null||username.equals("")||password.equals("")){
    	  //用户名或密码为空的情况下
    	  return;
      }

      Thread thread = new Thread(new LoginTask(this, username, password));
      thread.start();
    }
}
