/*
 * A relative layout that feeds each intercepted touch to a gesture detector built on
 * RelativeSwipeDetector. When the detector reports a handled event, the layout takes the gesture
 * away from its children. The swiping flag is set and read through the static accessors.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.RelativeSwipeDetector;
import unnamed.TouchCallback;

/**
 * The content layer of a screen, where list views are added: while it is touchable it claims a
 * rightward swipe from its children (RelativeSwipeDetector).
 */
public class LayoutRelative extends RelativeLayout
{
	public boolean enabled = true;
	public boolean swipeable = true;
	private boolean swiping;
	private TouchCallback swipeCallback;
	/**
	 * Field initialisers run after the superclass constructor, so getContext() already returns the
	 * context here.
	 */
	private final GestureDetector detector = new GestureDetector(getContext(), new RelativeSwipeDetector(this));

	public LayoutRelative(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setTouchable(boolean touchable)
	{
		// Only swipeable changes; enabled keeps its value.
		swipeable = touchable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		return detector.onTouchEvent(event) || super.onInterceptTouchEvent(event);
	}

	public static void setSwiping(LayoutRelative layout, boolean swiping)
	{
		layout.swiping = swiping;
	}

	public static boolean getSwiping(LayoutRelative layout)
	{
		return layout.swiping;
	}

	public static TouchCallback getSwipeCallback(LayoutRelative layout)
	{
		return layout.swipeCallback;
	}
}
