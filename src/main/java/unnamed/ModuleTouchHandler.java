/*
 * On every touch, resets the activity's state and then makes the activity's touch layer touchable
 * only while the ModulePageLayout is not locked.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.ModulePageLayout;

public final class ModuleTouchHandler implements TouchCallback
{
	
	private BaseActivity activity;
	private ModulePageLayout layout;
	
	public ModuleTouchHandler(ModulePageLayout pLayout, BaseActivity pActivity)
	{
		layout = pLayout;
		activity = pActivity;
	}
	
	@Override
	public final void handleTouch(MotionEvent e)
	{
		// The reset runs first, before the lock check, on every touch regardless of the lock.
		activity.resetState();
		if (ModulePageLayout.isLocked(layout))
		{
			activity.touchLayer.setTouchable(false);
		}
		else
		{
			activity.touchLayer.setTouchable(true);
		}
	}

}
