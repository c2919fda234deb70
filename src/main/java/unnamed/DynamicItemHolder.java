/*
 * Holds the widget references for a friend-dynamic row with a more icon and a like text instead of
 * image slots. The fields are package-private and start null, and the constructor keeps nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

public final class DynamicItemHolder {
    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    
    TextView contentText;
    
    TextView replyText;
    
    LinearLayout imageContainer;
    ImageView moreIcon;
    
    TextView likeIcon;
    
    DynamicItemHolder(WeShopFriendDynamicView view){
    }
}
