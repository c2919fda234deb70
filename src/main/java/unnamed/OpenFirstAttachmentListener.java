/*
 * Opens the action of the feed item's first attachment in the adapter's context. With an empty
 * attachment list, get(0) throws.
 */
package unnamed;

import android.view.View;

final class OpenFirstAttachmentListener implements View.OnClickListener{
	private FeedAdapter owner;
	private FeedItem item;
	
	OpenFirstAttachmentListener(FeedAdapter adapter, FeedItem item){
		this.owner = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		MessageUtil.open(owner.context, item.attachments.list.get(0).action, null);
	}
}
