/*
 * On tap, takes the first action from the detail view in the CommodityHolder and opens it through
 * MessageUtil with the holder's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.CommodityDetailPageView;

final class CommodityDetailFirstActionListener implements View.OnClickListener {
	private CommodityHolder commodity;

	CommodityDetailFirstActionListener(CommodityHolder holder) {
		commodity = holder;
	}

	@Override
	public void onClick(View v) {
		MessageUtil.open(commodity.context,
				CommodityDetailPageView.getFirstAction(commodity.detailView), null);
	}
}
