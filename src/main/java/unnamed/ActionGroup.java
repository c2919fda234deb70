package unnamed;

/**
 * A row of an action form: an item (1, a button that runs its first action), a check box (2), an
 * input (3) or an image (4, its source the image's address). Check boxes and inputs send their
 * value under their name.
 */
public final class ActionGroup extends ActionPanel
{
	private static final long serialVersionUID = 1L;

	public int type;
	public String title;
	public String name;
	public String sourceId;
	public String iconUrl;

	public ActionGroup(SearchUrl data) throws ResultParseException
	{
		// Type is read without a has check, so every row must carry it.
		type = data.getInt("Type");
		title = data.has("Title") ? data.getString("Title") : "";
		name = data.has("Name") ? data.getString("Name") : "";
		sourceId = data.has("SourceID") ? data.getString("SourceID") : "";
		iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
		// Actions are optional. Their order is kept, so for an item row the first one in the node
		// is the button's action.
		if (data.has("Actions"))
		{
			for (SearchUrl action : data.getArray("Actions").items)
			{
				items.add(new ActionItem(action));
			}
		}
	}
}
