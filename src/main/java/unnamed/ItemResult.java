/*
 * Collects the optional status, shipping fee (under "Yunfei") and discount blocks of a parsed
 * response. Each is null when its key is absent, and all stay null for a null input.
 */
package unnamed;

import java.io.Serializable;

public final class ItemResult implements Serializable
{
	private static final long serialVersionUID = -8140568723008497371L;
	
	public ActionMenuData status;
	public ShippingFee extra;
	public DiscountInfo data;
	
	public ItemResult(SearchUrl data) throws ResultParseException
	{
		if (data != null)
		{
			status = data.has("StatusInfo") ? new ActionMenuData(data.getObject("StatusInfo")) : null;
			extra = data.has("Yunfei") ? new ShippingFee(data.getObject("Yunfei")) : null;
			// The qualifier is needed because the parameter named data hides the field.
			this.data = data.has("DiscountInfo") ? new DiscountInfo(data.getObject("DiscountInfo")) : null;
		}
	}
}
