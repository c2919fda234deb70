/*
 * Listener for the inner web view's alert button; the click does nothing, so the button only
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class InnerWebJsAlertDismissListener implements DialogInterface.OnClickListener {
	InnerWebJsAlertDismissListener(InnerWebChromeClient chromeClient) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
