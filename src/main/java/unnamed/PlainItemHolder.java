/*
 * Holds the image, title and summary views of the plain banner layout, kept as a view tag for
 * reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class PlainItemHolder {

    ImageView image;

    TextView title;
    TextView subtitle;

    PlainItemHolder() {}

}
