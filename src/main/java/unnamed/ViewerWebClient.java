/*
 * WebView client for the image viewer that reports a load error as a long toast: the localized
 * failure text followed by the error description.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client2895051.ImageViewerActivity;
import cn.ralrotra.client2895051.R;

// Show a message when the image page fails to load
public final class ViewerWebClient extends WebViewClient
{
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		Toast.makeText(activity, activity.getString(R.string.failloadimage) + ": " + description, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public final void onPageFinished(WebView view, String url)
	{
		// Page completion adds nothing beyond the default WebViewClient behavior.
		super.onPageFinished(view, url);
	}
	
	private ImageViewerActivity activity;
	public ViewerWebClient(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
