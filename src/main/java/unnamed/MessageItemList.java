/*
 * Reads one page of a message answer from an already parsed object, which lets MessageLoadResult
 * reuse its own parse. Absent counts become 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of messages (Messages, newest first) or of conversations (Conversations), with its status
 * and the list's size.
 */
public final class MessageItemList implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData status;
	public ArrayList items = new ArrayList();
	public ListResult.PageInfo page = new ListResult.PageInfo();

	MessageItemList(SearchUrl data) throws ResultParseException
	{
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		page.pageCount = data.has("PageCount") ? data.getInt("PageCount") : 0;
		page.totalCount = data.has("TotalCount") ? data.getInt("TotalCount") : 0;
		// Messages become MessageItem entries and are added before Conversations, which become
		// LastMessageItem entries. An answer carrying both yields one mixed list.
		for (SearchUrl item : data.has("Messages") ? data.getArray("Messages").items : new ArrayList<SearchUrl>())
		{
			items.add(new MessageItem(item));
		}
		for (SearchUrl item : data.has("Conversations") ? data.getArray("Conversations").items : new ArrayList<SearchUrl>())
		{
			items.add(new LastMessageItem(item));
		}
	}
}
