/*
 * When the OnFinishListener fires, it sets result code 60235 on the view's activity, so the screen
 * that started it receives that code when it returns.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryFinishListener implements OnFinishListener {
	private WeShopMessageHistroyListView activity;

	public MessageHistoryFinishListener(WeShopMessageHistroyListView activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		WeShopMessageHistroyListView.getActivity(this.activity).setResult(60235);
	}
}
