/*
 * Shows a long toast made of a string resource, a colon and the WebView's error description;
 * ContentShowWebViewClient posts it to the view's handler.
 */
package unnamed;

import android.widget.Toast;

final class LoadErrorToastRunnable implements Runnable {
	private ContentShowWebViewClient client;
	private String message;
	
	LoadErrorToastRunnable(ContentShowWebViewClient webClient, String message) {
		client = webClient;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(client.view.context, client.view.context.getString(
				2131165263)
				+ ": " + message, Toast.LENGTH_LONG).show();
	}
}
