/*
 * Shows the update prompt on the handler's thread: an AlertDialog with an icon, a title, the
 * message built by UpdateCheckTask, and yes and no buttons labelled from string resources. Both
 * button listeners receive this runnable, so they can read its url and task fields.
 */
package unnamed;

import android.app.AlertDialog;

final class UpdateDialogRunnable implements Runnable {

	final UpdateCheckTask task;
	private String message;
	final String url;

	UpdateDialogRunnable(UpdateCheckTask task, String msg, String url) {
		this.task = task;
		this.message = msg;
		this.url = url;
	}

	// 更新提示对话框
	public void run() {
		String yesStr = task.listener.adapter.activity
				.getString(2131165300);

		String noStr = task.listener.adapter.activity
				.getString(2131165301);

		new AlertDialog.Builder(task.listener.adapter.activity)
				.setIcon(2130837662)
				.setTitle(2131165294).setMessage(message)
				.setPositiveButton(yesStr, new UpdatePositiveClickListener(this))
				.setNegativeButton(noStr, new UpdateNegativeClickListener(this))
				.show();

	}
}
