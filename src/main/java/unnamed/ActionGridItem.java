package unnamed;

import java.io.Serializable;

/**
 * A cell of an item's grid of actions: its image, title and the action it opens.
 */
public final class ActionGridItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String imageUrl;
	public String title;
	public ActionItem action;

	ActionGridItem(SearchUrl data) throws ResultParseException
	{
		imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
		title = data.has("Title") ? data.getString("Title") : "";
		// Action is read without a has check, unlike the image and the title, so every cell needs
		// one.
		action = new ActionItem(data.getObject("Action"));
	}
}
