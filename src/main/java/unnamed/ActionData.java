/*
 * Parses an article node of a server answer through SearchUrl. A missing string key becomes "", a
 * missing CanRefresh becomes false and a missing array becomes an empty list. Lines become
 * ContentLine objects, while both Actions and ActionItems become ActionItem lists. Malformed
 * values surface as ResultParseException.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An article as the server answers it: its heading, its lines (or its own HTML), the actions that
 * its action dialog offers and those that its action links open.
 */
public final class ActionData implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData status;
	public String title;
	public String subtitle;
	public String author;
	public String content;
	public String html;
	public String orgUrl;
	public boolean canRefresh;
	public ArrayList<ContentLine> lines = new ArrayList<ContentLine>();
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();

	public ActionData(SearchUrl data) throws ResultParseException
	{
		// A status object is always built; when StatusInfo is absent it gets null.
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		title = data.has("Title") ? data.getString("Title") : "";
		subtitle = data.has("Subtitle") ? data.getString("Subtitle") : "";
		author = data.has("Author") ? data.getString("Author") : "";
		html = data.has("Html") ? data.getString("Html") : "";
		orgUrl = data.has("OrgUrl") ? data.getString("OrgUrl") : "";
		// The && skips getBoolean when the key is missing.
		canRefresh = data.has("CanRefresh") && data.getBoolean("CanRefresh");
		for (SearchUrl line : items(data, "Lines"))
		{
			lines.add(new ContentLine(line));
		}
		for (SearchUrl action : items(data, "Actions"))
		{
			actions.add(new ActionItem(action));
		}
		for (SearchUrl action : items(data, "ActionItems"))
		{
			actionItems.add(new ActionItem(action));
		}
	}

	/**
	 * Returns a new empty list for an absent key, so the loops above simply do not run.
	 */
	private static ArrayList<SearchUrl> items(SearchUrl data, String key) throws ResultParseException
	{
		return data.has(key) ? data.getArray(key).items : new ArrayList<SearchUrl>();
	}
}
