/*
 * Opens ManageAccountActivity from the option list's activity, with no extras on the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.ManageAccountActivity;

/**
 * Option: the account.
 */
final class AccountOptionClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	AccountOptionClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		adapter.activity.startActivity(new Intent(adapter.activity, ManageAccountActivity.class));
	}
}
