package cn.ralrotra.client2895051;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The app's web pages' chrome client: a page's file choosing reaches the openFileChooser forms
 * that its subclasses answer, with the file they choose handed back to the page.
 */
public class MyWebChromeClient extends WebChromeClient
{
	public MyWebChromeClient(WebChromeClient client)
	{
	}

	/**
	 * Empty here; subclasses answer these forms.
	 */
	public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture)
	{
	}

	public void openFileChooser(ValueCallback<Uri> callback, String acceptType)
	{
	}

	public void openFileChooser(ValueCallback<Uri> callback)
	{
	}

	@Override
	public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> callback, FileChooserParams params)
	{
		// Wraps the single-Uri callback: null reaches the page as null, any other uri as a
		// one-element array.
		openFileChooser(new ValueCallback<Uri>()
		{
			public void onReceiveValue(Uri uri)
			{
				callback.onReceiveValue(uri == null ? null : new Uri[] { uri });
			}
		}, String.join(",", params.getAcceptTypes()), params.isCaptureEnabled() ? "camera" : "");
		// True tells the WebView that the callback will be called.
		return true;
	}
}
