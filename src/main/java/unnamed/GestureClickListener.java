/*
 * Closes the menu bar, flips the activity's touch layer between swipeable and fixed, and toasts
 * the state now in force.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;

/**
 * Menu: turns the screen's swipe gesture off, or on again.
 */
final class GestureClickListener implements View.OnClickListener
{
	private final MenuAdapter adapter;

	GestureClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void onClick(View v)
	{
		adapter.menuBar.toggleMenu();
		// The menu's activity must be a BaseActivity for its touch layer to be reached.
		BaseActivity activity = (BaseActivity) adapter.activity;
		activity.touchLayer.setTouchable(!activity.touchLayer.swipeable);
		// swipeable is read after setTouchable, so the toast names the state just set.
		Toast.makeText(activity, activity.touchLayer.swipeable ? R.string.gestures_on : R.string.gestures_off, Toast.LENGTH_SHORT).show();
	}
}
