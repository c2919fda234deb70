/*
 * Holds the widget references for a friend-dynamic row with three image slots and a separate video
 * container. The fields are package-private and start null, and the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

public final class DynamicVideoHolder {
	RoundImageView avatar;
	TextView nameText;
	TextView timeText;

	TextView contentText;

	TextView replyText;

	LinearLayout imageContainer;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	
	LinearLayout videoContainer;

	DynamicVideoHolder(WeShopFriendDynamicView dynamicView) {
	}
}
