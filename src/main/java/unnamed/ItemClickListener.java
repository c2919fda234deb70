/*
 * Opens an item's action on click: the first action marked default, or the first action if none is
 * marked.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	
	private ModuleItemAdapter adapter;
	private ModuleItem item;	

	ItemClickListener(ModuleItemAdapter moduleItemAdapter,
			ModuleItem moduleItem) {
		this.adapter = moduleItemAdapter;
		this.item = moduleItem;
	}

	@Override
	public final void onClick(View view) {
		// Items whose action list is null or empty ignore the click.
		if (item.actions != null && item.actions.size()>0) {
			
			ActionItem action= item.actions.get(0);
			for (int i = 0; i < item.actions.size(); i++) {
				ActionItem temp = item.actions.get(i);
				if (temp.isDefault) {
					action = item.actions.get(i);
					break;
				}
			}
			
			// With several actions, MessageUtil.open also receives the whole item wrapped in an
			// InnerItem; with exactly one action it receives no item.
			if (item.actions.size() > 1) {
				
				InnerItem innerItem = new InnerItem(true,
						null, item);
				
				MessageUtil.open(this.adapter.context, action, innerItem);
			} else if (item.actions.size() ==1 && action != null) {
				MessageUtil.open(this.adapter.context, action, (InnerItem) null);
			}
			
		}
		
	}

}
