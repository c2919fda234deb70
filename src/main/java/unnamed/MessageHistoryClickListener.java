/*
 * Click listener whose handler does nothing; the WeShopMessageHistroyListView passed to its
 * constructor is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryClickListener implements View.OnClickListener {
	public MessageHistoryClickListener(WeShopMessageHistroyListView view) {
	}

	@Override
	public final void onClick(View view) {
	}
}
