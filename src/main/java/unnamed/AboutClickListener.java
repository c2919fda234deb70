/*
 * Toggles adapter.menuBar and then shows a dialog titled with the About string, giving the app
 * name and ServerConfig.APP_VERSION, with one OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2895051.R;

/**
 * Menu: the app's name and version.
 */
final class AboutClickListener implements View.OnClickListener
{
	private final MenuAdapter adapter;

	AboutClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		adapter.menuBar.toggleMenu();
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_about).setMessage(adapter.activity.getString(R.string.app_name) + " " + ServerConfig.APP_VERSION).setPositiveButton(R.string.ok, null).show();
	}
}
