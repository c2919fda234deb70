package unnamed;

/**
 * The placeholder at the end of the text grid while its next page loads.
 */
public final class ErrorFooter extends GalleryItem
{
	/**
	 * Only its type matters: GridTextAdapter shows it as a loading cell.
	 */
	private static final long serialVersionUID = 1L;
}
