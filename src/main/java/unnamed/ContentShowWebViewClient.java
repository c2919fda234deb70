/*
 * Drives page loading for a ContentShowView. It logs page starts, posts load errors as toasts
 * through the view's handler, and keeps the view's own back and forward stacks.
 * shouldOverrideUrlLoading parses each URL with ApiClient.parseUrl and, depending on the result,
 * reruns the view's content load, opens an item from the given ActionData, or lets original URLs
 * load normally. SSL errors always cancel the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentShowWebViewClient extends WebViewClient {
	/**
	 * Package-visible so LoadErrorToastRunnable and ScrollTopRunnable can reach the view's context
	 * and WebView.
	 */
	final ContentShowView view;

	private ActionData actionData;

	public ContentShowWebViewClient(ContentShowView contentView, ActionData data) {
		super();
		view = contentView;
		actionData = data;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		handler.cancel();
	}

	@Override
	public final void onReceivedError(WebView webview, int errorCode, String description,
			String failingUrl) {
		// The toast is posted to the view's handler rather than shown here, so it runs on that
		// handler's thread.
		view.mHandler.post(new LoadErrorToastRunnable(this, description));
	}

	@Override
	public final void onPageStarted(WebView webview, String url, Bitmap bitmap) {
		ApiClient.log("AppDebug", (new StringBuilder()).append(
				"onPageStarted:").append(url).toString());
	}

	/**
	 * A false isReload means a new entry, not a reload. Forward history is cleared, and the URL goes
	 * on the back stack only for original URLs that are not server Jump.aspx links.
	 */
	@Override
	public final void doUpdateVisitedHistory(WebView webView, String url,
			boolean isReload) {
		if (!isReload) {
			view.historyforward.clear();
			if (view.IsOrgURL
					&& (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ServerConfig
							.getBaseUrl(webView.getContext(), "")))) {
				view.historyback.push(new HistoryEntry(url, false, true));
			}
		}
	}

	@Override
	public final void onPageFinished(WebView webview, String url) {
		ApiClient.log("AppDebug", "onPageFinished");
		webview.getSettings().setBlockNetworkImage(false);
		webview.getSettings().setLoadsImagesAutomatically(true);
		// Uses the first forward drawable when historyforward holds at most one entry and the
		// WebView cannot go forward, and the second otherwise.
		if (view.historyforward.size() <= 1
				&& !view.webView.canGoForward()) {
			view.forward.setImageResource(2130837606);
		} else {
			view.forward.setImageResource(2130837605);
		}
		super.onPageFinished(webview, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		UrlAction urlaction = ApiClient.parseUrl(view.context, url);
		// IsOrgURL is set before any branch, so doUpdateVisitedHistory reads this URL's flag when
		// it decides whether to push a history entry.
		view.IsOrgURL = urlaction.isOrgUrl;
		// A reload result replaces url and NavID only with non-empty values, reruns loadContent on
		// a new thread, and posts a scroll to the top with a toast.
		if (urlaction.isReload) {
			if (!urlaction.url.equals(""))
				view.url = urlaction.url;
			if (!urlaction.navId.equals(""))
				view.NavID = urlaction.navId;
			(new Thread(view.loadContent)).start();
			view.mHandler.post(new ScrollTopRunnable(this));
		} else {
			if (urlaction.actionType == UrlActionType.ACTION) {
				// actionParam is an index into actionItems; with four items, 3 opens the last one
				// and 4 does nothing.
				if (this.actionData.actionItems.size() > (Integer
						.parseInt(urlaction.actionParam))) {
					ActionItem actionItem = this.actionData.actionItems
							.get(Integer.parseInt(urlaction.actionParam));
					MessageUtil.open(view.context, actionItem, null);
				}
			} else {
				// Only original URLs return false, so the WebView loads them itself; every other
				// path returns true and the WebView stays where it is.
				if (urlaction.isOrgUrl) {
					super.shouldOverrideUrlLoading(webView, url);
					return false;
				}
				if (urlaction.actionType == UrlActionType.ACTIONGROUP) {
					// An action group's index is rewritten as an actionitems: URL and parsed
					// again.
					int itemindex = Integer.parseInt(urlaction.actionParam);
					ApiClient.parseUrl(view.context, "actionitems:"+itemindex);
					return true;
				}
			}

		}
		return true;
	}
}
