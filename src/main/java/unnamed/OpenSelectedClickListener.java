/*
 * Opens one element on click. It chooses the first action marked isDefault, otherwise the first
 * action, and hands it to MessageUtil with the layout's owner.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

//点击后打开元素的监听器
public final class OpenSelectedClickListener implements View.OnClickListener {
    private ModulePageLayout layout;
	private ModuleElement category;

	public OpenSelectedClickListener(ModulePageLayout modulePageLayout, ModuleElement element) {
		this.layout = modulePageLayout;
		this.category = element;
	}

	@Override
	public void onClick(View view) {
		// An element with a null or empty action list ignores the click.
		if (category.actions == null || category.actions.size() <= 0 ) return;
		// For example, actions A, B and C with none marked default open A and attach the element
		// in a ContentParam.
		ActionItem defaultItem = category.actions.get(0);
		// 找出默认跳转的 item
		for ( int i = 0 ; i < category.actions.size(); i ++ ) {
			if (category.actions.get(i).isDefault == true) {
				defaultItem = category.actions.get(i);
				break;
			}
		}
		// 如果超过一个 item，连同元素一起打开
		if (category.actions.size() > 1) {
			ContentParam contentParam = new ContentParam(true,null,category);
			MessageUtil.open(ModulePageLayout.getOwner(layout),defaultItem,contentParam);
		}
		// 如果刚好只有一个item，就打开item
		else if (category.actions.size() == 1 && defaultItem != null) {
			MessageUtil.open(ModulePageLayout.getOwner(layout),defaultItem, null);
		}
	}
}
