package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the friend dynamics: its status, the page and the page count, the rows
 * and the user whose header shows above them.
 */
public final class FriendDynamicList implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData status;
	public Page page = new Page();
	public ArrayList<FeedItem> items = new ArrayList<FeedItem>();
	public FeedItem userInfo;

	public static final class Page implements Serializable
	{
		private static final long serialVersionUID = 1L;

		/** The page. */
		public int index;
		/** The page count. */
		public int count;
	}

	FriendDynamicList(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		// Without StatusInfo, ActionMenuData gets null.
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Absent Page and PageCount both default to 1, so a page-less answer counts as a single,
		// last page.
		page.index = data.has("Page") ? data.getInt("Page") : 1;
		page.count = data.has("PageCount") ? data.getInt("PageCount") : 1;
		// Without Items there are no rows.
		for (SearchUrl item : data.has("Items") ? data.getArray("Items").items : new ArrayList<SearchUrl>())
		{
			items.add(new FeedItem(item));
		}
		// The user header is parsed as a row, so its answer must carry Type too.
		userInfo = data.has("User") ? new FeedItem(data.getObject("User")) : null;
	}
}
