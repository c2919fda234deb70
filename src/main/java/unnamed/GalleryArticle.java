/*
 * A NewsItem subtype that declares nothing beyond its own serialization id.
 */
package unnamed;

public final class GalleryArticle extends NewsItem {

	private static final long serialVersionUID = 8604898584680726441L;

}
