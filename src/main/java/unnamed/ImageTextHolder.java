/*
 * Holds a list row's title, subtitle and icon views so they can be reused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageTextHolder {
	TextView subtitle;
	TextView title;
	ImageView icon;

	ImageTextHolder(ListCreator listCreator) {

	}

}
