package unnamed;

import java.io.Serializable;

/**
 * The cost part of a shipping fee. The app reads none of its parts yet.
 */
public final class CostInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing is read from data, so a null node is accepted too.
	 */
	public CostInfo(SearchUrl data)
	{
	}
}
