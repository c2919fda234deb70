/*
 * Retries a failed message-history load. It hides the clicked view's error child, prepares the
 * view and starts the view's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class MessageRetryClickListener implements View.OnClickListener{
	private MessageListAdapter owner;
	MessageRetryClickListener(MessageListAdapter owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		// Retry.
		v.findViewById(R.id.error).setVisibility(View.GONE);
		// prepareLoad is called before the thread starts, so the load task begins from the
		// prepared state.
		WeShopMessageHistroyListView.prepareLoad(owner.view);
		new Thread(WeShopMessageHistroyListView.getLoadTask(owner.view)).start();
	}
}
