package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the friend dynamics: its status, the page (c.a) and the page count (c.b), the rows (d)
 * and the user whose header shows above them.
 */
public final class FriendDynamicList implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData status;
	public Page c = new Page();
	public ArrayList<FeedItem> d = new ArrayList<FeedItem>();
	public FeedItem userInfo;

	public static final class Page implements Serializable
	{
		private static final long serialVersionUID = 1L;

		/** The page. */
		public int a;
		/** The page count. */
		public int b;
	}

	FriendDynamicList(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		c.a = data.has("Page") ? data.getInt("Page") : 1;
		c.b = data.has("PageCount") ? data.getInt("PageCount") : 1;
		for (SearchUrl item : data.has("Items") ? data.getArray("Items").items : new ArrayList<SearchUrl>())
		{
			d.add(new FeedItem(item));
		}
		userInfo = data.has("User") ? new FeedItem(data.getObject("User")) : null;
	}
}
