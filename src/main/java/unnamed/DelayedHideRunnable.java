/*
 * Posts the activity's hide task to its main view, to run after the configured delay in
 * milliseconds.
 */
package unnamed;

import cn.ralrotra.client2895051.PhoneGap;

// Schedule the task that hides the splash
final class DelayedHideRunnable implements Runnable
{
	@Override
	public final void run()
	{
		owner.phoneGap.mainView.postDelayed(PhoneGap.getHideTask(owner.phoneGap), owner.config.delayMillis);
	}

	private SplashHolder owner;
	DelayedHideRunnable(SplashHolder owner)
	{
		this.owner = owner;
	}
}
