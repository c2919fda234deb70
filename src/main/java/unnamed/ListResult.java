/*
 * Parses a feed page's answer text into a status, page counts and one mixed item list. A missing
 * TotalCount or PageCount becomes 0, and a missing StatusInfo still yields a status built from
 * null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of a feed: its status, its rows (Feeds) or products (Products), and the list's size.
 */
public final class ListResult
{
	public ActionMenuData status;
	public ArrayList items = new ArrayList();
	public PageInfo pageInfo = new PageInfo();

	public static final class PageInfo implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public int totalCount;
		public int pageCount;
	}

	ListResult(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		pageInfo.totalCount = data.has("TotalCount") ? data.getInt("TotalCount") : 0;
		pageInfo.pageCount = data.has("PageCount") ? data.getInt("PageCount") : 0;
		// Feeds are added first as FeedItem entries and Products are appended after them as
		// Attachment entries, so callers must check each item's type. An absent array loops over
		// an empty list.
		for (SearchUrl item : data.has("Feeds") ? data.getArray("Feeds").items : new ArrayList<SearchUrl>())
		{
			items.add(new FeedItem(item));
		}
		for (SearchUrl item : data.has("Products") ? data.getArray("Products").items : new ArrayList<SearchUrl>())
		{
			items.add(new Attachment(item));
		}
	}
}
