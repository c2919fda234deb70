/*
 * Reload button for the inner web view; reloads whatever page the WebView currently shows.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class ReloadClickListener implements View.OnClickListener {
	private InnerWebView view;
	
	public ReloadClickListener(InnerWebView contentView) {
		view = contentView;
	}
	
	@Override
	public final void onClick(View v) {
		view.webView.reload();
	}
}
