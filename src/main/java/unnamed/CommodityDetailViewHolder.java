/*
 * Holds a grid cell's icon and title views in the cell's tag, so they are looked up only once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CommodityDetailViewHolder {

	ImageView icon;

	TextView title;

}
