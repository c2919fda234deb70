/*
 * Multiplies WebView progress, 0 to 100, by 100 to fit the activity's progress range, so 45
 * becomes 4500 and 100 becomes 10000.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2895051.ImageViewerActivity;

// Forward page load progress to the activity's progress bar
public final class ViewerChromeClient extends WebChromeClient
{
	@Override
	public final void onProgressChanged(WebView view, int progress)
	{
		activity.setProgress(progress * 100);
	}

	private ImageViewerActivity activity;
	public ViewerChromeClient(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
