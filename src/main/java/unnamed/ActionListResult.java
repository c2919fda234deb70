/*
 * Parses a list answer through SearchUrl. Each entry becomes a GalleryArticle. A Product node adds
 * an extra of type 1, and a Place node adds a MapCard that reuses the entry's title and image.
 * Images become GalleryImageItem objects and Categories become ActionItem objects. PageCount
 * defaults to 1 when it is absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An action's list as the server answers it: its status, one page of entries and images, the
 * categories it offers and how many pages it has.
 */
public final class ActionListResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData menuData;
	public ArrayList<NewsItem> entries = new ArrayList<NewsItem>();
	public ArrayList<GalleryItem> groups = new ArrayList<GalleryItem>();
	public ArrayList<ActionItem> categories = new ArrayList<ActionItem>();
	/**
	 * The page count, 1 when PageCount is absent.
	 */
	public int pageInfo;

	public ActionListResult(SearchUrl data) throws ResultParseException
	{
		menuData = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		pageInfo = data.has("PageCount") ? data.getInt("PageCount") : 1;
		for (SearchUrl node : array(data, "Entries"))
		{
			// Every entry is a GalleryArticle held as a NewsItem.
			NewsItem entry = new GalleryArticle();
			entry.title = node.has("Title") ? node.getString("Title") : "";
			entry.summary = node.has("Summary") ? node.getString("Summary") : "";
			entry.imageUrl = node.has("ImageUrl") ? node.getString("ImageUrl") : "";
			entry.action = node.has("Action") ? new ActionItem(node.getObject("Action")) : null;
			// Unlike the entry's own keys, the four product keys are read without has checks.
			if (node.has("Product"))
			{
				SearchUrl product = node.getObject("Product");
				entry.extra = new NewsItem.Extra();
				entry.extra.type = 1;
				entry.extra.product.imageUrl = product.getString("ImageUrl");
				entry.extra.product.title = product.getString("Title");
				entry.extra.product.price = product.getString("Price");
				entry.extra.product.originalPrice = product.getString("OriginalPrice");
			}
			if (node.has("Place"))
			{
				SearchUrl place = node.getObject("Place");
				entry.place = new MapCard();
				// Name and icon copy the entry's title and imageUrl, so these lines must follow
				// the ones that set them.
				entry.place.name = entry.title;
				entry.place.address = place.getString("Address");
				entry.place.detail = place.getString("Detail");
				entry.place.phone = place.getString("Phone");
				entry.place.iconUrl = entry.imageUrl;
				// Coordinates arrive as strings, so "31.2" gives 31.2; text that is not a number
				// throws NumberFormatException, not ResultParseException.
				entry.place.latitude = Double.parseDouble(place.getString("Latitude"));
				entry.place.longitude = Double.parseDouble(place.getString("Longitude"));
			}
			entries.add(entry);
		}
		for (SearchUrl node : array(data, "Images"))
		{
			GalleryItem image = new GalleryImageItem();
			// ImageUrl is read without a check, while Link falls back to "".
			image.imageUrl = node.getString("ImageUrl");
			image.link = node.has("Link") ? node.getString("Link") : "";
			groups.add(image);
		}
		for (SearchUrl node : array(data, "Categories"))
		{
			categories.add(new ActionItem(node));
		}
	}

	/**
	 * An absent key gives a new empty list.
	 */
	private static ArrayList<SearchUrl> array(SearchUrl data, String key) throws ResultParseException
	{
		return data.has(key) ? data.getArray(key).items : new ArrayList<SearchUrl>();
	}
}
