package unnamed;

import java.util.ArrayList;

/**
 * The result of an action's request: its status, the actions it found, and the action that shows
 * them all where it found several.
 */
public final class ActionResult
{
	public ActionMenuData status;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ActionItem action;

	/**
	 * A missing StatusInfo gives a failed status with an empty message rather than null.
	 */
	public ActionResult(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// This is null when the answer has no Action, so check it before use.
		action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		// With no Items key the list stays empty.
		if (data.has("Items"))
		{
			for (SearchUrl item : data.getArray("Items").items)
			{
				items.add(new ActionItem(item));
			}
		}
	}
}
