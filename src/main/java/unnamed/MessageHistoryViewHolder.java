/*
 * Holds the widget references for one message-history row: avatar, name, time and a status icon.
 * The constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryViewHolder {
    ImageView avatar;
    TextView nameText;
    TextView timeText;
    
    ImageView statusIcon;
    
    MessageHistoryViewHolder(
    		WeShopMessageHistroyListView view){
    }
}
