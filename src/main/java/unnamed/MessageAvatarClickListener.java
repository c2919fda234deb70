/*
 * Tapping a message avatar opens action code 200009 through MessageUtil.open, with the message's
 * user id passed as an hpUid entry in the action parameter string.
 */
package unnamed;

import android.view.View;

final class MessageAvatarClickListener implements View.OnClickListener {
	private MessageListAdapter adapter;
	private MessageItem item;

	MessageAvatarClickListener(MessageListAdapter adapter, MessageItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionItem actionItem = new ActionItem();
		actionItem.actionCode = 200009;
		actionItem.actionParam = "&hpUid=" + this.item.userId;
		MessageUtil.open(this.adapter.activity, actionItem, null);
	}
}
