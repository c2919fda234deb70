/*
 * Posted after a content reload has started: scrolls the content WebView back to the top and shows
 * a long toast from a string resource.
 */
package unnamed;

import android.widget.Toast;

final class ScrollTopRunnable implements Runnable {
	private ContentShowWebViewClient client;
	
	ScrollTopRunnable(ContentShowWebViewClient webClient) {
		client = webClient;
	}

	@Override
	public final void run() {
		client.view.webView.scrollTo(0, 0);
		Toast.makeText(client.view.context, client.view.context.getString(2131165396), Toast.LENGTH_LONG)
				.show();
	}
}
