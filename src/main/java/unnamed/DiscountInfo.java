package unnamed;

import java.io.Serializable;

/**
 * The discount part of an item answer. The app reads none of its parts yet.
 */
public final class DiscountInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	public DiscountInfo(SearchUrl data)
	{
	}
}
