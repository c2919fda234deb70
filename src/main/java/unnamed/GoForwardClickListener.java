/*
 * Forward button for the inner web view: steps the WebView forward only when it can, otherwise the
 * tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class GoForwardClickListener implements View.OnClickListener {
	private InnerWebView view;
	
	public GoForwardClickListener(InnerWebView contentView) {
		view = contentView;
	}
	
	@Override
	public final void onClick(View v) {
		if (view.webView.canGoForward()) {
			view.webView.goForward();
		}
	}
}
