/*
 * Caches one list row's views in the row's tag, so ModuleItemAdapter.getView skips repeat lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
	TextView titleView;
    ImageView iconView;
    TextView subtitleView;
    View dividerView;
    TextView commentView;
    
	ItemHolder(ModuleItemAdapter moduleItemAdapter) {
	}
    
}
