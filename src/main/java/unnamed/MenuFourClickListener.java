package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.R;

/**
 * Option: Shares the app with another app.
 */
final class MenuFourClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	MenuFourClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, adapter.activity.getString(R.string.app_name));
	}
}
