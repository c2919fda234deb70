/*
 * Shows the same name-and-version dialog as the menu's About entry, but leaves any menu as it is;
 * its OK button only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2895051.R;

/**
 * Option: Shows the app's name and version.
 */
final class AboutOptionClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	AboutOptionClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_about).setMessage(adapter.activity.getString(R.string.app_name) + " " + ServerConfig.APP_VERSION).setPositiveButton(R.string.ok, null).show();
	}
}
