package unnamed;

import java.io.Serializable;

/**
 * Handed along with an action of a module item that offers several, so that the opened screen can
 * offer the others too.
 */
public final class InnerItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Whether the item offers more than one action.
	 */
	public boolean hasChoices;
	public Object extra;
	/**
	 * The item whose other actions the opened screen offers.
	 */
	public ModuleItem item;

	public InnerItem(boolean hasChoices, Object extra, ModuleItem item)
	{
		this.hasChoices = hasChoices;
		this.extra = extra;
		this.item = item;
	}
}
