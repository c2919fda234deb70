/*
 * Sends the text in the input bar to the WsMsgAdd endpoint off the UI thread, then posts the
 * outcome to the view's handler. A failed status shows its message; a success appends the returned
 * item through MessageAppendRunnable. Exceptions are only logged, so the user sees nothing in that
 * case.
 */
package unnamed;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class MessageSendRunnable implements Runnable {
	final MessageHistoryHolder holder;

	public MessageSendRunnable(MessageHistoryHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void run() {
		try {
			BaseActivity activity = WeShopMessageHistroyListView.getActivity(this.holder.view);
			String actionParam = WeShopMessageHistroyListView.getActionItem(this.holder.view).actionParam;
			String message = WeShopMessageHistroyListView.getInputBar(this.holder.view).getMessage();
			// The one-argument URLEncoder.encode uses the platform default charset; actionParam is
			// appended unencoded.
			String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/user/WsMsgAdd." + ServerConfig.pageExtension + "?" + actionParam + "&Msg=" + URLEncoder.encode(message) +
					ServerConfig.getCommonParams(activity);
			// The returned string replaces url and is what ResponseWrapper parses.
			url = HttpClient.request(activity, url, 0, true, false);
			ResponseWrapper response = new ResponseWrapper(url);
			if(!response.status.success) {
				WeShopMessageHistroyListView.getHandler(this.holder.view).post(new MessageSendSuccessRunnable(this, response));
			}
			else {
				WeShopMessageHistroyListView.getHandler(this.holder.view).post(new MessageAppendRunnable(this, response));
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
