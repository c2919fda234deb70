package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop item as the server answers it: its goods (title, images, price), its first and second
 * actions (buy, add to cart…), its share action and its grid of actions; the status's actions make
 * its menu.
 */
public final class ItemInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData status;
	public Goods goods = new Goods();
	public ActionItem firstAction;
	public ActionItem secondAction;
	public ActionItem shareAction;
	public ArrayList<ActionGridItem> gridItems = new ArrayList<ActionGridItem>();

	public static final class Goods implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String title = "";
		public String price = "";
		public String[] images = new String[0];
	}

	public ItemInfo(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		// The status is built even when StatusInfo is absent, so status is never null.
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Without Goods, the empty defaults stay: an empty title and price, and no images.
		if (data.has("Goods"))
		{
			SearchUrl goods = data.getObject("Goods");
			this.goods.title = goods.getString("Title");
			this.goods.price = goods.getString("Price");
			// Images come as one comma-separated string. "a.jpg,b.jpg" gives two entries, but an
			// empty string gives one empty entry, not none.
			this.goods.images = goods.getString("Images").split(",");
		}
		// Actions the answer lacks are left null.
		firstAction = data.has("FirstAction") ? new ActionItem(data.getObject("FirstAction")) : null;
		secondAction = data.has("SecondAction") ? new ActionItem(data.getObject("SecondAction")) : null;
		shareAction = data.has("ShareAction") ? new ActionItem(data.getObject("ShareAction")) : null;
		if (data.has("Grid"))
		{
			// The grid keeps the server's order.
			for (SearchUrl cell : data.getArray("Grid").items)
			{
				gridItems.add(new ActionGridItem(cell));
			}
		}
	}
}
