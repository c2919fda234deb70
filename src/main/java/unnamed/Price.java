package unnamed;

import java.math.BigDecimal;

/**
 * A price as the server sends it, shown with the currency sign and two decimals.
 */
public final class Price
{
	public final BigDecimal value;

	public Price(String value)
	{
		this.value = new BigDecimal(value);
	}

	public String format()
	{
		return "¥" + value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
