/*
 * Opens the phone dialer with the phone number of the card loaded in the map-card activity. The
 * activity is reached through the MapCardRunnable that installed this listener, and ACTION_DIAL
 * only fills in the number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2895051.MapCardActivity;

final class DialClickListener implements View.OnClickListener {
	private MapCardRunnable runnable;
	DialClickListener(MapCardRunnable runnable){
		this.runnable=runnable;
	}
	
    public final void onClick(View v) {
    	
    	//电话实现
        // 弹出拨打确认
        Uri uri = Uri.parse("tel:"+MapCardActivity.getCard(runnable.activity).phone);
        Intent in = new Intent(Intent.ACTION_DIAL, uri);
        runnable.activity.startActivity(in);
    }
}
