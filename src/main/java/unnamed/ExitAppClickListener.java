package unnamed;

import android.view.View;

/**
 * Menu: leaves the app, every screen of it.
 */
final class ExitAppClickListener implements View.OnClickListener
{
	private final MenuAdapter adapter;

	ExitAppClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		// Closes this activity and those below it sharing its affinity.
		adapter.activity.finishAffinity();
	}
}
