package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import cn.ralrotra.client2895051.MyApplication;

/**
 * A confirmed download of a web page's file goes to the app that downloads it.
 */
public final class ContentShowDownloadConfirmListener implements DialogInterface.OnClickListener
{
	private final String url;

	public ContentShowDownloadConfirmListener(DownloadListener listener, String url)
	{
		this.url = url;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// The button pressed is ignored: any button using this listener starts the view of the
		// url.
		MyApplication.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
