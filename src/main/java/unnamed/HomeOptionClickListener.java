/*
 * Brings the launcher activity back to the front.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.main;

/**
 * Option: Returns to the launcher screen.
 */
final class HomeOptionClickListener implements View.OnClickListener
{
	private final OptionListAdapter adapter;

	HomeOptionClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		// CLEAR_TOP closes every activity above an existing launcher in the task, and SINGLE_TOP
		// reuses that launcher instead of creating a new one.
		adapter.activity.startActivity(new Intent(adapter.activity, main.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
