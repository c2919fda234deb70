/*
 * Button listener for the JavaScript alert; the JsResult is already cancelled, so the click only
 * lets the dialog close.
 */
package unnamed;

import android.content.DialogInterface;

final class ContentShowJsAlertDismissListener implements DialogInterface.OnClickListener {
	ContentShowJsAlertDismissListener(ContentShowChromeClient chromeClient) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
