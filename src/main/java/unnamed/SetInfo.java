package unnamed;

import java.io.Serializable;

/**
 * One shipping set of a shipping fee. The app reads none of its parts yet.
 */
public final class SetInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The data is accepted but not read, so this never throws.
	 */
	public SetInfo(SearchUrl data)
	{
	}
}
