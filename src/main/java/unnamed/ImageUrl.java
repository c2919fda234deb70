package unnamed;

/**
 * An image of an image list: its address and the id that the image viewer opens it by.
 */
public final class ImageUrl
{
	/**
	 * The address the list shows.
	 */
	public String url;
	/**
	 * The id the image viewer opens the image by.
	 */
	public String sourceId;
}
