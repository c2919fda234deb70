/*
 * Asks before any download started in the inner web view, using an AlertDialog built on
 * MyApplication.currentActivity. The positive button hands the URL to
 * ContentShowDownloadConfirmListener, the same confirm handler the content view uses. The negative
 * button does nothing further. The message is passed as a resource id, so no view context is
 * needed.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.view.InnerWebView;

public final class InnerWebDownloadListener implements DownloadListener {
	public InnerWebDownloadListener(InnerWebView view) {
	}

	@Override
	public final void onDownloadStart(String url, String useragent,
			String contentdisposition, String mimetype, long contentlength) {
		android.content.DialogInterface.OnClickListener ondownloadlistener = new ContentShowDownloadConfirmListener(
				this, url);
		android.content.DialogInterface.OnClickListener oncancellistener = new InnerWebDownloadCancelListener(
				this);
		(new AlertDialog.Builder(MyApplication.currentActivity))
				.setIcon(2130837662)
				.setTitle(2131165224)
				.setMessage(2131165373)
				.setPositiveButton(2131165221, ondownloadlistener)
				.setNegativeButton(2131165222, oncancellistener).show();
	}
}
