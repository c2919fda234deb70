package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

/**
 * The account: change the name or the password, log in, the user's information.
 */
public class ManageAccountActivity extends BaseActivity
{
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayer.addView(new ManageAccountView(this, this));
	}
}
