/*
 * Shows LoginView in the base screen's content layer and hands it, through getHandler, a Handler
 * bound to the main thread.
 */
package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.LoginView;

/**
 * Logs in with a name and password (LoginView).
 */
public class LoginActivity extends BaseActivity
{
	/**
	 * Bound to the main looper, so whatever is posted to it from any thread runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayer.addView(new LoginView(this, this));
	}

	public static Handler getHandler(LoginActivity activity)
	{
		return activity.handler;
	}
}
