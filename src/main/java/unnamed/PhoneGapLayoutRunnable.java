/*
 * Builds the splash screen layout on the hosting activity from the splash config. It sets the root
 * view as content, sizes and arranges the container views and paints the background color. When
 * touch-to-skip is on, it also attaches SplashTouchListener.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.PhoneGap;

// Initialize UI
final class PhoneGapLayoutRunnable implements Runnable
{
	final SplashHolder owner;
	PhoneGapLayoutRunnable(SplashHolder owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		// Define the layout
		owner.phoneGap.setContentView (PhoneGap.getRootView(owner.phoneGap));

		PhoneGap.setMainLayout(owner.phoneGap, new LinearLayout(owner.phoneGap));
		PhoneGap.getFillView(owner.phoneGap).setLayoutParams (new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		PhoneGap.getCenterLayout(owner.phoneGap).setGravity (Gravity.CENTER);
		PhoneGap.getVerticalLayout(owner.phoneGap).setOrientation (LinearLayout.VERTICAL);
		PhoneGap.getBackgroundView(owner.phoneGap).setBackgroundColor (owner.config.backgroundColor);		

		// Set touch to skip if enabled
		if (owner.config.touchToSkip)
			PhoneGap.getTouchView(owner.phoneGap).setOnTouchListener(new SplashTouchListener(this));

		// Modes 0 and 1 both add a logo image and hint text and start SplashImageTask on the
		// configured image URL. Any other mode leaves the splash without a logo or hint.
		switch (owner.config.mode)
		{
			case 0:
			case 1:
			{
				PhoneGap.setLogoImage(owner.phoneGap, new ImageView (owner.phoneGap));
				PhoneGap.getLogoImage(owner.phoneGap).setLayoutParams (new ViewGroup.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				PhoneGap.getLogoRow(owner.phoneGap).addView (PhoneGap.getLogoFrame(owner.phoneGap));

				PhoneGap.getHintRow(owner.phoneGap).addView (PhoneGap.getHintText(owner.phoneGap));

				// Load the splash image in the background
				SplashImageTask task = new SplashImageTask(owner.phoneGap, owner.phoneGap, PhoneGap.getStatusView(owner.phoneGap), owner.config.imageMode);
				task.execute (owner.config.imageUrl);
				break;
			}
		}

	}
}
