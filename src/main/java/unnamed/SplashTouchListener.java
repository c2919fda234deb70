/*
 * A touch on the splash cancels the pending hide task, hides the overlay and counts down the ready
 * latch. Returning true consumes the touch so it goes no further.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.PhoneGap;

// Remove hide task when there's a touch
final class SplashTouchListener implements View.OnTouchListener
{
	@Override
	public final boolean onTouch(View v, MotionEvent e)
	{
		owner.owner.phoneGap.mainView.removeCallbacks (PhoneGap.getHideTask(owner.owner.phoneGap));
		PhoneGap.getOverlay(owner.owner.phoneGap).setVisibility (View.GONE);
		PhoneGap.getReadyLatch().countDown();
		return true;
	}
	
	private PhoneGapLayoutRunnable owner;
	SplashTouchListener(PhoneGapLayoutRunnable owner)
	{
		this.owner = owner;
	}
}
