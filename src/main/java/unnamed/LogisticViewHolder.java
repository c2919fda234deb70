/*
 * Groups the container and three text views of one logistics row; the WeShopLogisticView passed in
 * is not stored.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopLogisticView;

public final class LogisticViewHolder {
	RelativeLayout container;
	TextView statusView;
	TextView timeView;
	TextView titleView;

	LogisticViewHolder(WeShopLogisticView view) {
		super();
	}
}
