package unnamed;

import java.io.Serializable;

/**
 * An image of an action's list whose link reloads the list with that image's entries.
 */
public class GalleryItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Empty by default, so an unset item can be shown without null checks.
	 */
	public String imageUrl = "";
	public String link = "";
}
