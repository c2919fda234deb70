/*
 * Negative-button listener for the inner web view's download prompt; its click does nothing, and
 * the dialog dismisses itself.
 */
package unnamed;

import android.content.DialogInterface;

final class InnerWebDownloadCancelListener implements DialogInterface.OnClickListener {
	InnerWebDownloadCancelListener(InnerWebDownloadListener listener) {

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
