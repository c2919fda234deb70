/*
 * Turns one element node of a server answer into fields, filling each absent or null string with
 * an empty string and an absent link type with 0. The link, its article and the article's cover
 * are built only as deep as the answer's nodes go, so link is never null after construction but
 * article and cover may be. The static readActions appends each entry of an Actions array as an
 * ActionItem, and ModuleItem reuses it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One element of a module (a gallery image, a grid cell, a list row…): its title, image, the
 * content it links to, and the actions it opens.
 */
public final class ModuleElement implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String title;
	public String imageUrl;
	public Link link;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/** What an element links to; type 2 is an article. */
	public static final class Link implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public int type;
		public Article article;
	}

	public static final class Article implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String imageUrl;
		public Cover cover;
	}

	public static final class Cover implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String url;
	}

	public ModuleElement(SearchUrl data) throws ResultParseException
	{
		title = data.has("Title") ? data.getString("Title") : "";
		imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
		// Built even with no Link node, so readers can test link.type (then 0) without first
		// checking link for null.
		link = new Link();
		if (data.has("Link"))
		{
			SearchUrl node = data.getObject("Link");
			link.type = node.has("Type") ? node.getInt("Type") : 0;
			if (node.has("Article"))
			{
				SearchUrl articleNode = node.getObject("Article");
				link.article = new Article();
				link.article.imageUrl = articleNode.has("ImageUrl") ? articleNode.getString("ImageUrl") : "";
				if (articleNode.has("Cover"))
				{
					link.article.cover = new Cover();
					// A Cover node with no Url, or a null one, still yields a Cover, with an empty
					// url.
					link.article.cover.url = articleNode.getObject("Cover").has("Url") ? articleNode.getObject("Cover").getString("Url") : "";
				}
			}
		}
		readActions(data, actions);
	}

	/**
	 * Appends to the list it is given rather than replacing it; with no Actions node, or a null
	 * one, the list is left as it was. An entry that is not a JSON object fails inside
	 * ResultArray's constructor, which getArray reports as ResultParseException.
	 */
	static void readActions(SearchUrl data, ArrayList<ActionItem> actions) throws ResultParseException
	{
		if (data.has("Actions"))
		{
			ResultArray array = data.getArray("Actions");
			for (int i = 0; i < array.items.size(); i++)
			{
				actions.add(new ActionItem(array.get(i)));
			}
		}
	}
}
