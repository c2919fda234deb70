/*
 * Fades the activity's fade view from fully opaque to transparent over one second.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2895051.HtmlModeActivity;

public final class FadeOutRunnable implements Runnable
{
	@Override
	public final void run()
	{
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(1000);
		HtmlModeActivity.getFadeView(activity).startAnimation(anim);
		// The view is marked GONE straight after the animation starts, so it stops taking layout
		// space at once.
		HtmlModeActivity.getFadeView(activity).setVisibility(View.GONE);
	}

	private HtmlModeActivity activity;
	public FadeOutRunnable(HtmlModeActivity activity)
	{
		this.activity = activity;
	}
}
