/*
 * Touch handler for the HTML page. When touch handling is enabled and the overlay is showing, a
 * touch hides the overlay and shows the top and bottom bars. Down and up events also give the view
 * focus if it lacks it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.HtmlModeActivity;

final class TouchFocusListener implements View.OnTouchListener
{
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// If overlay is visible when user tap something, hide the overlay
		if (owner.holder.activity.touchState.enabled && HtmlModeActivity.getOverlay(owner.holder.activity).getVisibility() == View.VISIBLE)
		{
			HtmlModeActivity.getOverlay(owner.holder.activity).setVisibility(View.GONE);
			HtmlModeActivity.getTopBar(owner.holder.activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getBottomBar(owner.holder.activity).setVisibility(View.VISIBLE);
		}
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
				// Request focus if lost
				if (!v.hasFocus())
					v.requestFocus();
				break;
		}
		
		// Returning false lets the view go on handling the touch normally.
		return false;
	}
	
	private ActivityHolder owner;
	
	TouchFocusListener(ActivityHolder owner)
	{
		this.owner = owner;
	}
}
