/*
 * Builds the login screen by inflating a layout into itself and finding the name field, the
 * password field and the login button. The button gets a LoginClickListener, and the title bar is
 * set from a string resource. LoginTask uses the stored activity for preferences, the handler and
 * finishing.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.LoginActivity;
import cn.ralrotra.client2895051.R;

public final class LoginView extends RelativeLayout{
	final LoginActivity activity;
	
	public LoginView (LoginActivity activity, Context context) {
		super(context);

		this.activity = activity;
		
		inflate(context, 2130903100, this);
		
		EditText nameText = (EditText) findViewById(R.id.name_txt);
		EditText psdText = (EditText) findViewById(R.id.psd_txt);
		
		TextView loginButton = (TextView) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(new LoginClickListener(this, activity, nameText, psdText));
		

		//标题栏设定
		activity.setTitleBar(this.getResources().getString(2131165356),null);
		
	}
}
