/*
 * Reads shipping fee fields from a parsed object, with defaults of 0, empty strings and a null
 * cost. The amount is stored in a fresh PriceInfo, and a SetInfo list is built only when "Sets" is
 * present.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShippingFee implements Serializable
{
	private static final long serialVersionUID = 5903828040995107456L;
	
	public int status;
	public String condition;
	public String deliver;
	public CostInfo cost;
	public PriceInfo priceInfo;
	/**
	 * Stays null when the input is null or has no "Sets" key, and is empty when the array has no
	 * entries.
	 */
	private ArrayList<SetInfo> sets;
	
	public ShippingFee(SearchUrl json) throws ResultParseException
	{
		if (json != null)
		{
			status = json.has("Status") ? json.getInt("Status") : 0;
			condition = json.has("Condition") ? json.getString("Condition") : "";
			deliver = json.has("Deliver") ? json.getString("Deliver") : "";
			cost = json.has("COST") ? new CostInfo(json.getObject("COST")) : null;
			// A PriceInfo is always created for non-null input, with only its amount filled in;
			// for a null input priceInfo stays null.
			priceInfo = new PriceInfo(null);
			priceInfo.amount = json.has("Amount") ? json.getString("Amount") : "";

			if (json.has("Sets"))
			{
				sets = new ArrayList<SetInfo>();
				ResultArray items = json.getArray("Sets");
				for(int i=0; i<items.items.size(); i++)
				{
					sets.add(new SetInfo(items.get(i)));
				}
			}
		}
	}
}
