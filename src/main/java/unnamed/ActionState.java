package unnamed;

import java.util.ArrayList;

/**
 * An action form as the server answers it: its status, its rows (mode 0) or its plain listing
 * (other modes), the buttons below it and the page it names.
 */
public final class ActionState
{
	public ActionMenuData menuData;
	public int mode;
	public String url;
	public ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();

	public ActionState(SearchUrl data) throws ResultParseException
	{
		// A missing StatusInfo still yields a menu, read as failure.
		menuData = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// An absent Mode means 0, so the groups are used.
		mode = data.has("Mode") ? data.getInt("Mode") : 0;
		// url is "" when absent, never null.
		url = data.has("Url") ? data.getString("Url") : "";
		// Both lists stay empty, never null, when their keys are absent.
		if (data.has("Groups"))
		{
			for (SearchUrl group : data.getArray("Groups").items)
			{
				groups.add(new ActionGroup(group));
			}
		}
		if (data.has("ActionItems"))
		{
			for (SearchUrl action : data.getArray("ActionItems").items)
			{
				actionItems.add(new ActionItem(action));
			}
		}
	}
}
