/*
 * Shows the status message of the update check's answer as a long toast on the activity reached
 * through the task's listener and its adapter.
 */
package unnamed;

import android.widget.Toast;

/**
 * No newer version: the server's word for it.
 */
final class ShowNoUpdateRunnable implements Runnable
{
	private final UpdateCheckTask task;
	private final UpdateInfo info;

	ShowNoUpdateRunnable(UpdateCheckTask task, UpdateInfo info)
	{
		this.task = task;
		this.info = info;
	}

	public void run()
	{
		Toast.makeText(task.listener.adapter.activity, info.status.message, Toast.LENGTH_LONG).show();
	}
}
