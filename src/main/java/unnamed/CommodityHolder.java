package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2895051.view.CommodityDetailPageView;

/**
 * What an item page's buttons share: the screen, the page and the item.
 */
public final class CommodityHolder
{
	public final Context context;
	public final CommodityDetailPageView detailView;
	public final ItemInfo info;

	/**
	 * The three buttons' listeners share this one holder, so they all see the same info and page.
	 */
	public CommodityHolder(Context context, CommodityDetailPageView detailView, ItemInfo info)
	{
		this.context = context;
		this.detailView = detailView;
		this.info = info;
	}

	/** The page's buttons: its first and second actions and share. */
	public void attach(View first, View second, View share)
	{
		// Each call replaces any click listener already on these views.
		first.setOnClickListener(new CommodityDetailFirstActionListener(this));
		second.setOnClickListener(new CommodityDetailSecondActionListener(this));
		share.setOnClickListener(new CommodityShareClickListener(this));
	}
}
