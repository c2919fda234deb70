/*
 * Turns the arrow view of the message screen while the product bar slides in: to 180 degrees when
 * the animation starts and to 360 when it ends.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

final class ProductAnimationListener implements Animation.AnimationListener {
	private MessageProductClickListener parent;

	ProductAnimationListener(MessageProductClickListener parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// setRotation exists only from API level 11, so older devices skip the arrow turn.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			WeShopMessageHistroyListView.getArrowView(this.parent.adapter.view).setRotation(360f);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			WeShopMessageHistroyListView.getArrowView(this.parent.adapter.view).setRotation(180f);
		}
	}
}
