package unnamed;

/**
 * The action that a server answer names (its Action node).
 */
public final class ActionItemParser
{
	public ActionItem item;

	public ActionItemParser(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		// item is null when the answer has no Action, so callers must check it.
		item = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
	}
}
