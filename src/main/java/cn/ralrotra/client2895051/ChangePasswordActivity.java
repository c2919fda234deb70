/*
 * Sends the old and new password to the server's PasswordEdit page off the main thread. Back on
 * the main thread it shows the server's message in a toast and closes the screen only when the
 * server reports success. The form reuses the change_username layout, with the second field's hint
 * changed to the new password.
 */
package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

import unnamed.ApiClient;
import unnamed.HttpClient;
import unnamed.LoginResult;
import unnamed.MessageUtil;
import unnamed.ServerConfig;

/**
 * Changes the account's password: the old one and the new one; the server's word shows, and the
 * screen closes once it is changed.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener
{
	private EditText oldPassword;
	private EditText newPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayer.addView(View.inflate(this, R.layout.change_username, null));
		setTitleBar(getString(R.string.change_password), null);
		oldPassword = (EditText) findViewById(R.id.password_field);
		newPassword = (EditText) findViewById(R.id.newname_field);
		newPassword.setHint(R.string.new_password);
		findViewById(R.id.btn_change).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		// Both passwords are URL-encoded into the query string. The URL is built on the main
		// thread from the fields' text at the moment of the tap.
		final String url = ServerConfig.getBaseUrl(this, "") + "/passport/PasswordEdit." + ServerConfig.pageExtension + "?PassWord=" + URLEncoder.encode(oldPassword.getText().toString()) + "&NewPassWord=" + URLEncoder.encode(newPassword.getText().toString()) + ServerConfig.getCommonParams(this);
		new Thread(new Runnable()
		{
			public void run()
			{
				String message;
				boolean changed = false;
				try
				{
					LoginResult result = new LoginResult(HttpClient.request(ChangePasswordActivity.this, url, 0, false, true));
					message = result.status.message;
					changed = result.status.success;
				}
				catch (Exception e)
				{
					ApiClient.log("ChangePasswordActivity", String.valueOf(e));
					message = String.valueOf(e.getMessage());
				}
				final String text = message;
				final boolean done = changed;
				// The toast and finish must run on the main thread, so they are posted through the
				// shared handler.
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						Toast.makeText(ChangePasswordActivity.this, text, Toast.LENGTH_LONG).show();
						if (done)
						{
							finish();
						}
					}
				});
			}
		}).start();
	}
}
