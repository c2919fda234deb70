package unnamed;

import java.io.Serializable;

/**
 * One action the server offers: what to open (type, view type, link) and how (display and toolbar
 * modes, task flags). Built from an action node of a server answer, or filled in by the code.
 */
public final class ActionItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String title;
	public String name;
	public int type;
	public int viewType;
	public int actionType;
	public int actionCode;
	public int actionId;
	public int zid;
	public String sourceId;
	public String actionParam;
	public String url;
	public String link;
	public String iconUrl;
	public String server;
	/**
	 * The constructor never sets prefix, so it stays "" unless the code changes it.
	 */
	public String prefix = "";
	public int timeout;
	public int displayMode;
	public int toolbarMode;
	public boolean isDefault;
	public boolean selected;
	public boolean newTask;
	public boolean reuseTask;
	public boolean keepInHistory;

	/**
	 * Here every int is 0 and every boolean false, and every string is null except prefix, which
	 * is "".
	 */
	public ActionItem()
	{
	}

	/**
	 * Keys missing from the node leave their fields at the defaults above.
	 */
	public ActionItem(SearchUrl data) throws ResultParseException
	{
		// actionType, timeout, selected, reuseTask and keepInHistory are not read from the node,
		// so they keep 0 or false until the code sets them.
		title = data.has("Title") ? data.getString("Title") : "";
		name = data.has("Name") ? data.getString("Name") : "";
		// A missing number becomes 0 and a missing string becomes "", never null.
		type = data.has("Type") ? data.getInt("Type") : 0;
		viewType = data.has("ViewType") ? data.getInt("ViewType") : 0;
		actionCode = data.has("ActionCode") ? data.getInt("ActionCode") : 0;
		actionId = data.has("ActionID") ? data.getInt("ActionID") : 0;
		zid = data.has("ZID") ? data.getInt("ZID") : 0;
		sourceId = data.has("SourceID") ? data.getString("SourceID") : "";
		actionParam = data.has("ActionParam") ? data.getString("ActionParam") : "";
		url = data.has("Url") ? data.getString("Url") : "";
		link = data.has("Link") ? data.getString("Link") : "";
		iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
		server = data.has("Server") ? data.getString("Server") : "";
		displayMode = data.has("DisplayMode") ? data.getInt("DisplayMode") : 0;
		toolbarMode = data.has("ToolbarMode") ? data.getInt("ToolbarMode") : 0;
		// Each flag is true only when its key is present and true.
		isDefault = data.has("IsDefault") && data.getBoolean("IsDefault");
		newTask = data.has("NewTask") && data.getBoolean("NewTask");
	}
}
