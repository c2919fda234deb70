/*
 * Click handler for one element: it picks the first action marked isDefault, or else the first
 * action, and opens it through MessageUtil on the layout's owner.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

// 点击后打开元素的监听器
public final class OpenCategoryClickListener implements View.OnClickListener {
    private ModulePageLayout layout;
	private ModuleElement category;

	public OpenCategoryClickListener(ModulePageLayout modulePageLayout, ModuleElement element) {
		this.layout = modulePageLayout;
		this.category = element;
	}

	@Override
	public void onClick(View view) {
		// A null or empty action list makes the click do nothing.
		if (category.actions == null || category.actions.size() <= 0 )
			return;
		ActionItem defaultItem = category.actions.get(0);
		for ( int i = 0 ; i < category.actions.size(); i ++ ) {
			if (category.actions.get(i).isDefault == true) {
				defaultItem = category.actions.get(i);
				break;
			}
		}
		// With several actions, the element itself goes along in a ContentParam; with exactly one,
		// the action opens alone.
		if (category.actions.size() > 1) {
			ContentParam contentParam = new ContentParam(true,null,category);

			MessageUtil.open(ModulePageLayout.getOwner(layout),defaultItem,contentParam);
		}else if (category.actions.size() == 1 && defaultItem != null) {
			MessageUtil.open(ModulePageLayout.getOwner(layout), defaultItem,null);
		}
	}
}
