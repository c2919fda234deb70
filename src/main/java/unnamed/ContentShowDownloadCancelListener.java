/*
 * Negative-button listener for the download prompt; its click does nothing beyond the dialog's own
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class ContentShowDownloadCancelListener implements DialogInterface.OnClickListener {

	ContentShowDownloadCancelListener(ContentShowDownloadListener listener) {

	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
