/*
 * Slides the message-history bar upward over 500 ms and sets it GONE when clicked. It reaches the
 * bar height and the bar through the owning listener's adapter, that adapter's activity and its
 * view.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class HideBarClickListener implements View.OnClickListener{
	private MessageProductClickListener owner;
	
	HideBarClickListener(MessageProductClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
	    // Slide the bar up by its height, then hide it.
	    TranslateAnimation anim = new TranslateAnimation(0, 0, 0, owner.adapter.activity.barHeight * - 1);
	    anim.setDuration(500);
	    WeShopMessageHistroyListView.getBar(owner.adapter.view).startAnimation(anim);
	    WeShopMessageHistroyListView.getBar(owner.adapter.view).setVisibility(View.GONE);
	}
}
