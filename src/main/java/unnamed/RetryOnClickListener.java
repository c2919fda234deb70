/*
 * Positive button of the error dialog: shows ActionView's progress dialog again and starts the
 * runnable from ActionView.createLoader on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.ActionView;

final class RetryOnClickListener implements
		android.content.DialogInterface.OnClickListener {
	private ErrorDialogRunnable runnable;

	RetryOnClickListener(ErrorDialogRunnable runnable) {
		this.runnable = runnable;
	}

	public final void onClick(DialogInterface dialog, int which) {
		ActionView.getProgressDialog(this.runnable.loader.actionView).show();
		new Thread(ActionView.createLoader(this.runnable.loader.actionView)).start();
	}
}
