/*
 * Starts ShareActivity from the detail view's activity, passing the share action, the goods title
 * and one image URL as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.ShareActivity;
import cn.ralrotra.client2895051.view.CommodityDetailPageView;

/**
 * 分享按钮的点击事件
 * 
 */
final class CommodityShareClickListener implements View.OnClickListener {
	private CommodityHolder commodity;

	CommodityShareClickListener(CommodityHolder holder) {
		commodity = holder;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(CommodityDetailPageView.getActivity(commodity.detailView), ShareActivity.class);
		i.putExtra("ActionItem", CommodityDetailPageView.getShareAction(commodity.detailView));
		i.putExtra("Title", commodity.info.goods.title);
		// Uses the first goods image when the images array has any entries; for an empty array the
		// ImageURL extra is the empty string.
		String img = "";
		if (commodity.info.goods.images.length > 0)
			img = commodity.info.goods.images[0];
		i.putExtra("ImageURL", img);
		CommodityDetailPageView.getActivity(commodity.detailView).startActivity(i);
	}
}
