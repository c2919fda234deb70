package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

/**
 * Hands the conversation view to a message being sent.
 */
public final class MessageHistoryHolder
{
	public final WeShopMessageHistroyListView view;

	public MessageHistoryHolder(WeShopMessageHistroyListView view)
	{
		this.view = view;
	}
}
