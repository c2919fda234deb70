package unnamed;

/**
 * The server's answer to an added receiver: its status and the new receiver's id.
 */
public final class ReceiverAddResponse
{
	public ActionMenuData result;
	public int id;

	public ReceiverAddResponse(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		result = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// 0 stands for an answer without a receiver id.
		id = data.has("ReceiverID") ? data.getInt("ReceiverID") : 0;
	}
}
