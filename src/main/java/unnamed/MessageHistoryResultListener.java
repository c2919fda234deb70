/*
 * When the reported value is 4, sets result code 60235 on the view's activity; every other value
 * is ignored.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryResultListener implements OnResultListener {
	private WeShopMessageHistroyListView activity;

	public MessageHistoryResultListener(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(int value) {
		if(value == 4) {
			WeShopMessageHistroyListView.getActivity(this.activity).setResult(60235);
		}
	}
}
