/*
 * Refresh callback that reloads the current page of the content view's WebView.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentShowRefreshAction implements RefreshCallback {
	private ContentShowView view;
	
	public ContentShowRefreshAction(ContentShowView contentView) {
		view = contentView;
	}
	
	@Override
	public final void refresh() {
		view.webView.reload();
	}
}
