/*
 * Reads one article line from its node, giving every absent key a default: type 0, empty strings,
 * and false for bold.
 */
package unnamed;

import java.io.Serializable;

/**
 * One line of an article: text, an image, a link or an action, by its type, with its style.
 */
public final class ContentLine implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int type;
	public String text;
	public String image;
	public String link;
	public String navId;
	public String color;
	public String background;
	public boolean bold;
	public boolean isBlock;

	public ContentLine(SearchUrl data) throws ResultParseException
	{
		// Type 0 is taken when the node names no type.
		type = data.has("Type") ? data.getInt("Type") : 0;
		text = data.has("Text") ? data.getString("Text") : "";
		image = data.has("Image") ? data.getString("Image") : "";
		link = data.has("Link") ? data.getString("Link") : "";
		navId = data.has("NavID") ? data.getString("NavID") : "";
		color = data.has("Color") ? data.getString("Color") : "";
		background = data.has("Background") ? data.getString("Background") : "";
		bold = data.has("Bold") && data.getBoolean("Bold");
		// Unlike Bold, Block defaults to true: an absent key gives isBlock true, and only an
		// explicit false clears it.
		isBlock = !data.has("Block") || data.getBoolean("Block");
	}
}
