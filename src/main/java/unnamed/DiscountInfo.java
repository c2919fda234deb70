package unnamed;

import java.io.Serializable;

/**
 * The discount part of an item answer: how many coupons apply and the amount they take off.
 */
public final class DiscountInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int count;
	public PriceInfo priceInfo;

	public DiscountInfo(SearchUrl data) throws ResultParseException
	{
		// Absent keys give 0 coupons and empty label and amount rather than failing the parse.
		count = data.has("Count") ? data.getInt("Count") : 0;
		priceInfo = new PriceInfo(null);
		priceInfo.label = data.has("Label") ? data.getString("Label") : "";
		priceInfo.amount = data.has("Amount") ? data.getString("Amount") : "";
	}
}
