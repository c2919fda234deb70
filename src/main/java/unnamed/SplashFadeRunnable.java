/*
 * Ends the splash. It fades the splash view out over one second, hides the splash cover at once
 * and releases the threads waiting on the shared ready latch.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2895051.PhoneGap;

public final class SplashFadeRunnable implements Runnable
{
	@Override
	public final void run()
	{
		// Fade out the splash screen
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(1000);
		PhoneGap.getSplashView(activity).startAnimation(anim);
		PhoneGap.getSplashCover(activity).setVisibility(View.GONE);

		// Unlock subthreads waiting for splash
		PhoneGap.getReadyLatch().countDown();
	}

	private PhoneGap activity;
	public SplashFadeRunnable(PhoneGap activity)
	{
		this.activity = activity;
	}
}
