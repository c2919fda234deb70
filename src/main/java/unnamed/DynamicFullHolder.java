/*
 * Holds the widget references for one full friend-dynamic row: avatar, name, time, content and
 * reply texts, an image container with five image slots, and like, comment and share texts. The
 * fields are package-private and start null, because the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

public final class DynamicFullHolder {
    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    
    TextView contentText;
    
    TextView replyText;
    
    LinearLayout imageContainer;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    
    TextView likeText;
    TextView commentText;
    TextView shareText;

	DynamicFullHolder(WeShopFriendDynamicView dynamicView) {
	}
}
