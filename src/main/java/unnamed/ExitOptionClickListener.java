package unnamed;

import android.view.View;

/**
 * Option: Leaves the app: every screen of it closes.
 */
final class ExitOptionClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	ExitOptionClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		// Closes this activity and those below it sharing its affinity.
		adapter.activity.finishAffinity();
	}
}
