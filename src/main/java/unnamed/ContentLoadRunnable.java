/*
 * Loads the content view's HTML into its WebView with network images blocked, with the base URL
 * and history URL left empty. ContentShowWebViewClient.onPageFinished lifts that block once a page
 * finishes. Any exception is printed and does not propagate.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentLoadRunnable implements Runnable {
	private ContentShowView view;
	
	public ContentLoadRunnable(ContentShowView contentView) {
		view = contentView;
	}
	
	@Override
	public final void run() {
		try {
			view.webView.getSettings().setBlockNetworkImage(true);
			ApiClient.log("AppDebug", "ReadyLoadData");
			view.webView.loadDataWithBaseURL("", view.getHtml(), "text/html", "utf-8", "");
			ApiClient.log("AppDebug", "StartLoadData");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
