package unnamed;

import java.io.Serializable;

/**
 * A seller's part of a cart answer. The app reads none of its parts yet.
 */
public final class SellerInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The data is accepted but not read, so this never throws.
	 */
	public SellerInfo(SearchUrl data)
	{
	}
}
