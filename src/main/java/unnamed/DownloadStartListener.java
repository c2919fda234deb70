/*
 * Intercepts downloads started from a WebView and asks the user first. Yes passes the URL to
 * DownloadConfirmListener, which opens it in another app, and No only closes the dialog. The user
 * agent, filename, MIME type and size go unused.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2895051.R;

final class DownloadStartListener implements DownloadListener
{
	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String filename, 
			final String mimetype, final long filesize)
	{
		// Show dialog for user confirmation
		new AlertDialog.Builder(owner.holder.activity)
				.setIcon(R.drawable.ic_device_access_download)
				.setTitle(R.string.info)
				.setMessage(R.string.download_prompt)
				.setPositiveButton(R.string.yes, new DownloadConfirmListener(this, url))
				.setNegativeButton(R.string.no, new NoOpClickListener(this))
				.show();
	}
	
	final ActivityHolder owner;
	DownloadStartListener(ActivityHolder owner)
	{
		this.owner = owner;
	}
}
