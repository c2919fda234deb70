/*
 * Opens the action of the feed item's second attachment. Fewer than two attachments make get(1)
 * throw.
 */
package unnamed;

import android.view.View;

final class OpenSecondAttachmentListener implements View.OnClickListener{
	private FeedAdapter owner;
	private FeedItem item;
	
	OpenSecondAttachmentListener(FeedAdapter adapter, FeedItem item){
		this.owner = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		MessageUtil.open(owner.context, item.attachments.list.get(1).action, null);
	}
}
