package unnamed;

/**
 * The server's answer to a sent message: its status and the message as stored.
 */
public final class ResponseWrapper
{
	public ActionMenuData status;
	public MessageItem item;

	public ResponseWrapper(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Item is null when the answer carries none.
		item = data.has("Item") ? new MessageItem(data.getObject("Item")) : null;
	}
}
