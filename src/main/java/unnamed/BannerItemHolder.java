/*
 * Holds the four views of the product banner layout, kept as a view tag so BannerAdapter can reuse
 * them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BannerItemHolder {

    ImageView image;
    TextView title;
    TextView price;
    TextView originalPrice;

    BannerItemHolder() {}

}
