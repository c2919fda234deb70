/*
 * Posted by ActionLoader after a failed fetch; shows an alert with the exception message whose
 * positive button retries through RetryOnClickListener and whose negative button finishes the
 * activity through FinishOnClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2895051.view.ActionView;

final class ErrorDialogRunnable implements java.lang.Runnable {

	final ActionLoader loader;
	private Exception exception;

	ErrorDialogRunnable(ActionLoader loader, Exception exception) {
		this.loader = loader;
		this.exception = exception;
	}

	public final void run() {
		try {
			new AlertDialog.Builder(ActionView.getActivity(loader.actionView))
					.setIcon(2130837662)
					.setTitle(2131165224)
					.setMessage(exception.getMessage())
					.setPositiveButton(2131165223,
							new RetryOnClickListener(this))
					.setNegativeButton(2131165225,
							new FinishOnClickListener(this)).show();

			// Ready is set only after show succeeds; an exception while building the dialog is
			// swallowed and leaves the flag unset.
			ActionView.setReady(loader.actionView, Boolean.valueOf(true));
		} catch (Exception e) {
		}
	}
}
