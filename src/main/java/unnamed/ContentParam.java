package unnamed;

import java.io.Serializable;

/**
 * Handed along with an action of a module element that offers several, so that the opened screen
 * can offer the others too.
 */
public final class ContentParam implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean hasChoices;
	public Object extra;
	public ModuleElement element;

	public ContentParam(boolean hasChoices, Object extra, ModuleElement element)
	{
		this.hasChoices = hasChoices;
		// extra and element are serialized with this object, so they must be Serializable or null.
		this.extra = extra;
		this.element = element;
	}
}
