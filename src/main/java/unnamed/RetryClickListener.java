/*
 * Backs the reload thumbnail. Each click starts a new ImageDownloadTask for the viewer's current
 * source URL, so repeated clicks run separate downloads.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.ImageViewerActivity;

final class RetryClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		new ImageDownloadTask(adapter.activity, ImageViewerActivity.getSourceUrl(adapter.activity)).execute();
	}

	private ThumbnailAdapter adapter;
	RetryClickListener(ThumbnailAdapter adapter)
	{
		this.adapter = adapter;
	}
}
