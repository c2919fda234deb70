package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A price as the server sends it, shown with the currency sign and two decimals.
 */
public final class Price implements Serializable
{
	private static final long serialVersionUID = 1L;

	public final BigDecimal value;

	public Price(String value)
	{
		// The text must be a decimal number, or the constructor throws NumberFormatException;
		// BigDecimal keeps it exact.
		this.value = new BigDecimal(value);
	}

	public String format()
	{
		// Half-up rounding to two places: "12.345" gives "¥12.35", "3" gives "¥3.00".
		return "¥" + value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
