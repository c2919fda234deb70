/*
 * Shows a long toast of the load-failed string, a colon and the exception's message, so a message
 * "timeout" appends ": timeout"; an exception without a message shows the word null.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.R;

/**
 * The update check failed: why.
 */
final class ShowUpdateErrorRunnable implements Runnable
{
	private final UpdateCheckTask task;
	private final Exception error;

	ShowUpdateErrorRunnable(UpdateCheckTask task, Exception error)
	{
		this.task = task;
		this.error = error;
	}

	public void run()
	{
		Toast.makeText(task.listener.adapter.activity, task.listener.adapter.activity.getString(R.string.load_failed) + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
