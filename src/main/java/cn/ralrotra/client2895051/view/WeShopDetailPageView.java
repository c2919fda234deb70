package cn.ralrotra.client2895051.view;

import android.content.Context;

/**
 * A shop item's page, as ItemDetailTask opens it (the WeShopItemInfo extra).
 */
public class WeShopDetailPageView extends CommodityDetailPageView
{
	/**
	 * Adds nothing to CommodityDetailPageView.
	 */
	public WeShopDetailPageView(Context context)
	{
		super(context);
	}
}
