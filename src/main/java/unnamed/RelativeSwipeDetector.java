/*
 * Gesture listener for a LayoutRelative. A down event marks the layout as swiping when it is
 * enabled and swipeable. onScroll reports a scroll as consumed only for a rightward, almost
 * horizontal move.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client2895051.component.LayoutRelative;

public final class RelativeSwipeDetector extends GestureDetector.SimpleOnGestureListener
{
	private LayoutRelative relative;
	
	public RelativeSwipeDetector(LayoutRelative pRelative)
	{
		super();
		relative = pRelative;
	}
	
	@Override
	public final boolean onDown(MotionEvent e)
	{
		if (relative.enabled && relative.swipeable)
		{
			LayoutRelative.setSwiping(relative, true);
		}
		return super.onDown(e);
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		boolean result = false;
		// Either event may arrive null; the scroll is then left unconsumed.
		if (e1 == null || e2 == null)
		{
			return result;
		}
		if (relative.enabled && relative.swipeable)
		{
			if (!LayoutRelative.getSwiping(relative))
			{
				if (LayoutRelative.getSwipeCallback(relative) != null) {
					LayoutRelative.getSwipeCallback(relative);
				}
			}
			// A negative difference means the current point lies right of the start. Example: a
			// start at (100, 200) and a current point at (160, 203) give -60 and a vertical gap of
			// 3, below 6, so the scroll is consumed; at y 210 it is not.
			if (e1.getX() - e2.getX() < 0)
			{
				if (Math.abs(e1.getY() - e2.getY()) < 6)
				{
					result = true;
				}
			}
		}
		return result;
	}
}
