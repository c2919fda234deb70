/*
 * Builds a cart result from a parsed response object: an optional status block, a title that
 * defaults to empty, and one SellerInfo per entry of the seller list array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartResult implements Serializable
{
	private static final long serialVersionUID = 8941510340408796093L;
	
	public ActionMenuData status;
	public String title;
	public ArrayList<SellerInfo> sellers;
	
	public CartResult(SearchUrl data) throws ResultParseException
	{
		// The list is created before the null check, so a null input still yields an empty list,
		// while status and title stay null.
		sellers = new ArrayList<SellerInfo>();
		if (data != null)
		{
			status = data.has("StatusInfo") ? new ActionMenuData(data.getObject("StatusInfo")) : null;
			title = data.has("Title") ? data.getString("Title") : "";
			if (data.has("CartItemSellerList"))
			{
				ResultArray items = data.getArray("CartItemSellerList");
				int count = items.items.size();
				for(int i=0; i<count; i++)
				{
					sellers.add(new SellerInfo(items.get(i)));
				}
			}
		}
	}
}
