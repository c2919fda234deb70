package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2895051.R;

import cn.ralrotra.client2895051.view.InnerWebView;

/**
 * The in-app browser's web client: links stay in the browser, and a loaded page's title becomes
 * the screen's title.
 */
public final class InnerWebViewClient extends WebViewClient
{
	private final InnerWebView view;

	public InnerWebViewClient(InnerWebView view)
	{
		this.view = view;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url)
	{
		// False lets this WebView load the link itself, so links do not leave the browser.
		return false;
	}

	@Override
	public void onPageFinished(WebView webView, String url)
	{
		webView.getSettings().setBlockNetworkImage(false);
		// A page with no title shows its address instead.
		view.OrgTitle = webView.getTitle() == null ? url : webView.getTitle();
		view.context.setTitleBar(view.OrgTitle, null);
		// The forward button is redrawn after every page, because the history may have changed.
		view.forward.setImageResource(webView.canGoForward() ? R.drawable.forward_default : R.drawable.forward_cannot);
	}
}
