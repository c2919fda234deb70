/*
 * When a grid cell is tapped, opens its action item through MessageUtil, using the adapter's
 * activity as context.
 */
package unnamed;

import android.view.View;

final class CommodityActionClickListener implements View.OnClickListener {
	private CommodityDetailAdapter adapter;
	private ActionGridItem item;

	CommodityActionClickListener(CommodityDetailAdapter commodityDetailAdapter, ActionGridItem actionGridItem) {
		adapter = commodityDetailAdapter;
		item = actionGridItem;
	}

	@Override
	public void onClick(View v) {
		MessageUtil.open(adapter.activity, item.action, null);
	}
}
