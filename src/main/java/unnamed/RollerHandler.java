/*
 * Redraws the roller on message 1. With more than one item, it clears both roller layouts, puts
 * the item at the layout's shared roller index into currentLayout and the following item into
 * nextLayout, then advances the index, wrapping to 0 after the last item. The animation comes from
 * config.styleType.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

// 自动滚动器的更新UI的handler
public final class RollerHandler extends Handler{
	private RollerContainerView roller;
	private TextStyle config;
	private ListCreator adapter;
	private final View view = null;
    private ModulePageLayout layout;
	private int count;

	/**
	 * convertView is not kept, and getView always gets a null view, so each tick builds fresh
	 * item views.
	 */
	public RollerHandler(ModulePageLayout modulePageLayout, int count,RollerContainerView roller,
			TextStyle config, ListCreator adapter, View convertView) {
		this.layout = modulePageLayout;
		this.count = count;
		this.roller = roller;
		this.config = config;
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if(count > 1) {
				roller.roller.setAnimation(config.styleType);
				roller.roller.currentLayout.removeAllViews();
				roller.roller.nextLayout.removeAllViews();
				// With count 3 and the index at 0, 1 and 2, successive ticks show 0 then 1, 1 then
				// 2, and finally 2 then 0, with the index reset to 0.
				if((ModulePageLayout.getRollerIndex(layout) + 1) >= count) {
					roller.roller.currentLayout.addView(adapter.getView(ModulePageLayout.getRollerIndex(layout), view, null));
					roller.roller.nextLayout.addView(adapter.getView(0, view, null));
                    ModulePageLayout.setRollerIndex(layout, 0);
				}else {
					roller.roller.currentLayout.addView(adapter.getView(ModulePageLayout.getRollerIndex(layout), view, null));
					roller.roller.nextLayout.addView(adapter.getView(ModulePageLayout.getRollerIndex(layout) + 1, view, null));
					ModulePageLayout.incrementRollerIndex(layout);
				}
			}else {
				// With a single item, the index is never advanced, so each tick asks the adapter
				// for the same position.
				roller.roller.currentLayout.addView(adapter.getView(ModulePageLayout.getRollerIndex(layout), view, null));
			}
			break;
		}
	}
}
