package unnamed;

import android.view.View;

/**
 * Option: Leaves the app: every screen of it closes.
 */
final class MenuSevenClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	MenuSevenClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		adapter.activity.finishAffinity();
	}
}
