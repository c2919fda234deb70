/*
 * Opens the profile of the feed item's user. It builds an ActionItem with actionCode 200009 and
 * actionParam "&hpUid=" plus the uid; for example, uid 42 gives "&hpUid=42".
 */
package unnamed;

import android.view.View;

final class OpenProfileClickListener implements View.OnClickListener{
	private FeedAdapter owner;
	private FeedItem item;
	
	OpenProfileClickListener(FeedAdapter adapter, FeedItem item){
		this.owner = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		ActionItem action = new ActionItem();
		action.actionCode = 200009;
		action.actionParam = "&hpUid=" + item.user.uid;
		MessageUtil.open(owner.context, action, null);
	}
}
