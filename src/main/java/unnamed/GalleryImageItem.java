/*
 * A GalleryItem subtype that declares nothing beyond its own serialization id.
 */
package unnamed;

public final class GalleryImageItem extends GalleryItem {

	private static final long serialVersionUID = -892905031929311426L;

}
