package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher page as the server sends it: HTML, or a module page, or else a menu shown as a grid
 * (list style 0) or a list; and the tab row below it.
 */
public final class PageConfig
{
	public ActionMenuData status;
	public String htmlContent;
	public ModuleConfig module;
	public int listStyle;
	public ArrayList<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
	public ArrayList<ActionItem> tabItems = new ArrayList<ActionItem>();

	public PageConfig(SearchUrl data) throws ResultParseException
	{
		// Status is always built, from null when the answer has no StatusInfo, so status is never
		// null.
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		htmlContent = data.has("HtmlContent") ? data.getString("HtmlContent") : "";
		// Null when the page has no module node.
		module = data.has("Module") ? new ModuleConfig(data.getObject("Module")) : null;
		// 0, the grid, is also what a page without ListStyle gets.
		listStyle = data.has("ListStyle") ? data.getInt("ListStyle") : 0;
		if (data.has("Menu"))
		{
			ResultArray menu = data.getArray("Menu");
			for (int i = 0; i < menu.items.size(); i++)
			{
				ActionItem action = new ActionItem(menu.get(i));
				// Each menu row keeps its display fields next to the whole action under "Action",
				// so a tap can open it.
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("ItemImage", action.iconUrl);
				map.put("ItemText", action.title);
				// The comment is read from the raw node, next to what ActionItem parses.
				map.put("ItemComment", menu.get(i).has("Comment") ? menu.get(i).getString("Comment") : "");
				map.put("Action", action);
				menuItems.add(map);
			}
		}
		if (data.has("Tabs"))
		{
			ResultArray tabs = data.getArray("Tabs");
			// Tabs keep the server's order.
			for (int i = 0; i < tabs.items.size(); i++)
			{
				tabItems.add(new ActionItem(tabs.get(i)));
			}
		}
	}
}
