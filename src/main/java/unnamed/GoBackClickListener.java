/*
 * Back button for the inner web view. It steps the WebView back when it can and then sets the
 * forward icon with the same two-drawable rule as WebViewDragTouchListener. With no back history
 * it finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class GoBackClickListener implements View.OnClickListener {
	private InnerWebView view;
	
	public GoBackClickListener(InnerWebView contentView) {
		view = contentView;
	}
	
	@Override
	public final void onClick(View v) {
		if (view.webView.canGoBack()) {
			view.webView.goBack();
			if (view.historyforward.size() <= 1
					&& !view.webView.canGoForward()) {
				view.forward
						.setImageResource(2130837606);
			} else {
				view.forward
						.setImageResource(2130837605);
			}
		} else {
			view.context.finish();
		}
	}
}
