/*
 * Builds a feed product from its node, reading images through FeedItem and wrapping the price text
 * in a Price.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product that a feed shows: its link, images, title, price and action.
 */
public final class Attachment implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String link;
	public ArrayList<String> images;
	public String title;
	public Price price;
	public ActionItem action;

	Attachment(SearchUrl data) throws ResultParseException
	{
		link = data.has("Link") ? data.getString("Link") : null;
		images = FeedItem.images(data);
		title = data.getString("Title");
		price = new Price(data.getString("Price"));
		// An absent Action gives an empty ActionItem rather than null, unlike Link, which stays
		// null.
		action = data.has("Action") ? new ActionItem(data.getObject("Action")) : new ActionItem();
	}
}
