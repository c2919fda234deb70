/*
 * Caches a category row's name and icon views as its tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryHolder {

    TextView name;
    ImageView icon;

    CategoryHolder() {
    }

}
