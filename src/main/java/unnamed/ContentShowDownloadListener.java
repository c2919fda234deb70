/*
 * Intercepts downloads started in the content view's WebView and asks first with an AlertDialog on
 * MyApplication.currentActivity. Confirming hands the URL to ContentShowDownloadConfirmListener.
 * Cancelling runs ContentShowDownloadCancelListener, which adds nothing to the dismissal.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentShowDownloadListener implements DownloadListener {
	private ContentShowView view;

	public ContentShowDownloadListener(ContentShowView contentView) {
		view = contentView;
	}

	@Override
	public final void onDownloadStart(String url, String useragent,
			String contentdisposition, String mimetype, long contentlength) {
		// The confirm listener gets the download URL; user agent, disposition, MIME type and
		// length are not passed to it.
		android.content.DialogInterface.OnClickListener ondownloadlistener = new ContentShowDownloadConfirmListener(
				this, url);
		android.content.DialogInterface.OnClickListener oncancellistener = new ContentShowDownloadCancelListener(
				this);
		(new AlertDialog.Builder(MyApplication.currentActivity))
				.setIcon(2130837662)
				.setTitle(2131165224)
				.setMessage(view.context.getString(2131165373))
				.setPositiveButton(2131165221, ondownloadlistener)
				.setNegativeButton(2131165222, oncancellistener).show();
	}
}
