/*
 * Builds the change-username screen by inflating a layout into itself and finding the password
 * field, the new-name field and the change button. The button is wired to
 * ChangeUsernameClickListener, and the title bar is set from a string resource. The stored
 * activity is what the listener and task later use for preferences, the handler and finishing.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.ChangeUsernameActivity;
import cn.ralrotra.client2895051.R;

public final class ChangeUsernameView extends RelativeLayout{
	final ChangeUsernameActivity activity;
	
	public ChangeUsernameView (ChangeUsernameActivity activity, Context context) {
		super(context);

		this.activity = activity;
		
		inflate(context, 2130903057, this);
		
		EditText passwordText = (EditText) findViewById(R.id.password_field);
		EditText newNameText = (EditText) findViewById(R.id.newname_field);
		
		TextView changeButton = (TextView) findViewById(R.id.btn_change);
		changeButton.setOnClickListener(new ChangeUsernameClickListener(this, activity, passwordText, newNameText));
		

		//标题栏设定
		activity.setTitleBar(this.getResources().getString(2131165349),null);
		
	}
}
