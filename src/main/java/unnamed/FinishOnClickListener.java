/*
 * Negative button of the error dialog: finishes the ActionView's activity, reached through the
 * owning ErrorDialogRunnable's loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.ActionView;

final class FinishOnClickListener implements
		android.content.DialogInterface.OnClickListener {
	private ErrorDialogRunnable runnable;

	FinishOnClickListener(ErrorDialogRunnable runnable) {
		this.runnable = runnable;
	}

	public final void onClick(DialogInterface dialog, int which) {
		ActionView.getActivity(this.runnable.loader.actionView).finish();
	}
}
