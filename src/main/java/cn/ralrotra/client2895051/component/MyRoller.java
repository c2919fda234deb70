/*
 * Stacks two full-width rows in one frame. Each setAnimation call plays a 500 ms slide:
 * currentLayout moves from its place to one of its own heights (or widths) away, while nextLayout
 * moves from one size away into place. The rows are public for the caller to fill, and this class
 * never swaps their content between ticks.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A one-row roller: at each tick the current row moves out and the next one moves in, upwards for
 * style type 0 and leftwards otherwise.
 */
public final class MyRoller extends FrameLayout
{
	/**
	 * nextLayout is added second, so it draws over currentLayout where they overlap.
	 */
	public final LinearLayout currentLayout;
	public final LinearLayout nextLayout;

	public MyRoller(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		currentLayout = new LinearLayout(context);
		nextLayout = new LinearLayout(context);
		addView(currentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(nextLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setAnimation(int styleType)
	{
		// Any style other than 0 slides sideways.
		boolean vertical = styleType == 0;
		currentLayout.startAnimation(slide(vertical, 0f, -1f));
		nextLayout.startAnimation(slide(vertical, 1f, 0f));
	}

	private static Animation slide(boolean vertical, float from, float to)
	{
		// Values are fractions of each row's own size. For example, the vertical slide of
		// nextLayout runs Y from 1f to 0f: it starts one row height below and ends in place.
		Animation animation = vertical
				? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
				: new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(500);
		// Keeps the end position after the slide, so currentLayout stays moved out instead of
		// snapping back.
		animation.setFillAfter(true);
		return animation;
	}
}
