/*
 * Handles the Yes button of the download prompt. It passes the download URL, inside an ACTION_VIEW
 * intent started from the owning activity, to whatever app can view it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Create an intent to handle the URI
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		download.owner.holder.activity.startActivity(i);
	}
	
	private String url;

	private DownloadStartListener download;
	DownloadConfirmListener(DownloadStartListener download, String url)
	{
		this.download = download;
		this.url = url;
	}
}
