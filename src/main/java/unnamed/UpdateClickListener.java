/*
 * Starts a new thread running UpdateCheckTask on each click and keeps the adapter, so the task can
 * reach the option activity.
 */
package unnamed;

import android.view.View;

final class UpdateClickListener implements
		View.OnClickListener {
	final OptionListAdapter adapter;

	// 更新
	UpdateClickListener(OptionListAdapter optionListAdapter) {
		this.adapter = optionListAdapter;
	}

	public final void onClick(View v) {

		UpdateCheckTask task = new UpdateCheckTask(this);
		Thread thread = new Thread(task);
		thread.start();
	}

}
