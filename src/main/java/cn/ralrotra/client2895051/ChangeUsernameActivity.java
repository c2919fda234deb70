/*
 * Shows ChangeUsernameView in the base screen's content layer and gives it, through getHandler, a
 * Handler bound to the main thread for work that must reach the UI.
 */
package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.ChangeUsernameView;

/**
 * Renames the account, with its password (ChangeUsernameView).
 */
public class ChangeUsernameActivity extends BaseActivity
{
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayer.addView(new ChangeUsernameView(this, this));
	}

	public static Handler getHandler(ChangeUsernameActivity activity)
	{
		return activity.handler;
	}
}
