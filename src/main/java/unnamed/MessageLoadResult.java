/*
 * Parses a conversation's first-page answer once and reads three things from that same object: its
 * status, the message page (which reads StatusInfo again into its own status), and the linked
 * products as ProductItem entries. The product list stays empty when Products is absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A conversation's first page: its status, its messages and the products they link to.
 */
public final class MessageLoadResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData actionResult;
	public MessageItemList messages;
	public ArrayList<ProductItem> products = new ArrayList<ProductItem>();

	MessageLoadResult(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		actionResult = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		messages = new MessageItemList(data);
		for (SearchUrl product : data.has("Products") ? data.getArray("Products").items : new ArrayList<SearchUrl>())
		{
			products.add(new ProductItem(product));
		}
	}
}
