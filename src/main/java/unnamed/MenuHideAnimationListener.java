/*
 * Tracks the hide animation on BaseMenuBar: animating is set when it starts, and at its end the
 * bar is marked not visible before animating is cleared, so the flag covers the whole transition.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2895051.view.BaseMenuBar;

public final class MenuHideAnimationListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;

	public MenuHideAnimationListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(this.menuBar, true);
	}

	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setVisible(this.menuBar, false);
		BaseMenuBar.setAnimating(this.menuBar, false);
	}

	public final void onAnimationRepeat(Animation animation) {
	}
}
