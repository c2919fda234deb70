/*
 * Opens the action of the feed item's third attachment. Fewer than three attachments make get(2)
 * throw.
 */
package unnamed;

import android.view.View;

final class OpenThirdAttachmentListener implements View.OnClickListener{
	private FeedAdapter owner;
	private FeedItem item;
	
	OpenThirdAttachmentListener(FeedAdapter adapter, FeedItem item){
		this.owner = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		MessageUtil.open(owner.context, item.attachments.list.get(2).action, null);
	}
}
