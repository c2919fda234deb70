/*
 * Click handler that opens an element's preferred action. That is the first action with isDefault
 * set, or the first action, opened through MessageUtil for the layout's owner.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

// 点击后打开元素的监听器
public final class OpenItemClickListener implements View.OnClickListener {
    private ModulePageLayout layout;
	private ModuleElement element;
	
	public OpenItemClickListener(ModulePageLayout modulePageLayout, ModuleElement item) {
		this.layout = modulePageLayout;
		this.element = item;
	}

	@Override
	public void onClick(View view) {
		// Returning here keeps get(0) from running on an empty list.
		if ( element.actions == null || element.actions.size() <= 0 ){
			return ;
		}
		// For example, actions A (marked default) and B open A and pass the element in a
		// ContentParam; A alone opens with a null parameter.
		ActionItem defaultItem = element.actions.get(0);
		// 找出默认跳转的 item
		for ( int i = 0 ; i < element.actions.size(); i ++ ) {
			if (element.actions.get(i).isDefault == true) {
				defaultItem = element.actions.get(i);
				break;
			}
		}
		// 如果超过一个 item，连同元素一起打开
		if (element.actions.size() > 1) {
			ContentParam contentParam = new ContentParam(true,null,element);
			MessageUtil.open(ModulePageLayout.getOwner(layout),defaultItem,contentParam);
		}
		// 如果刚好只有一个item，就打开item
		else if (element.actions.size() == 1 && defaultItem != null) {
			MessageUtil.open(ModulePageLayout.getOwner(layout),defaultItem,null);
		}
	}
}
