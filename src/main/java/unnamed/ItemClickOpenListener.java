/*
 * Opens the clicked element. The action used is the first one marked isDefault, or the first in
 * the list if none is. An element with several actions also passes itself in a ContentParam, one
 * with a single action opens it with no extra parameter, and one with no actions does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.ArrayList;

//点击列表项，打开对应元素
public final class ItemClickOpenListener implements AdapterView.OnItemClickListener {
    private ModulePageLayout layout;
	private ArrayList<ModuleElement> items;

	public ItemClickOpenListener(ModulePageLayout modulePageLayout,
			ArrayList<ModuleElement> items) {
		this.layout = modulePageLayout;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes items directly, so the adapter's rows must follow this list's
		// order.
		if (items.get(position).actions == null
				|| items.get(position).actions.size() <= 0)
			return;
		ModuleElement element = items.get(position);
		ActionItem defaultItem = element.actions.get(0);
		// 找出默认跳转的 item
		for (int i = 0; i < element.actions.size(); i++) {
			if (element.actions.get(i).isDefault == true) {
				defaultItem = element.actions.get(i);
				break;
			}
		}
		// 如果超过一个 item，连同元素一起打开
		if (element.actions.size() > 1) {
			ContentParam contentParam = new ContentParam(true,
					null, element);
			MessageUtil.open(ModulePageLayout.getOwner(layout), defaultItem,
					contentParam);
		}
		// 如果刚好只有一个item，就打开item
		else if (element.actions.size() == 1 && defaultItem != null) {
			MessageUtil.open(ModulePageLayout.getOwner(layout), defaultItem, null);
		}
	}
}
