/*
 * Holds the widget references for a friend-dynamic row with an extra text and an icon in its image
 * row. The fields are package-private and start null, and the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

public final class DynamicTextHolder {
	RoundImageView avatar;
	TextView nameText;
	TextView timeText;

	TextView contentText;

	TextView replyText;

	LinearLayout imageContainer;
	
	LinearLayout imageRow;
	TextView text;
	
	ImageView icon;

	DynamicTextHolder(WeShopFriendDynamicView dynamicView) {
	}
}
