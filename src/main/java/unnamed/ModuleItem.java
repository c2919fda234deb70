/*
 * Reads one list row from a server answer, each absent or null text becoming an empty string, then
 * appends its actions through ModuleElement.readActions into the list that starts empty here.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a module list: icon, title, comment, subtitle and the actions it opens.
 */
public final class ModuleItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String title;
	public String subtitle;
	public String comment;
	public String imageUrl;
	public String imageKey;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public ModuleItem(SearchUrl data) throws ResultParseException
	{
		title = data.has("Title") ? data.getString("Title") : "";
		subtitle = data.has("Subtitle") ? data.getString("Subtitle") : "";
		comment = data.has("Comment") ? data.getString("Comment") : "";
		imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
		// The key falls back to the image URL, so a row with ImageUrl "a.png" and no ImageKey gets
		// key "a.png"; with neither, both are empty.
		imageKey = data.has("ImageKey") ? data.getString("ImageKey") : imageUrl;
		ModuleElement.readActions(data, actions);
	}
}
