/*
 * Every touch shows the viewer controls, and down and up events also request focus for the touched
 * view when it lacks it. Returning false leaves the touch to the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.ImageViewerActivity;

// Show controls and request focus when touched
public final class ViewerTouchFocusListener implements View.OnTouchListener
{
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		activity.controller.showControls();
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
				if (!v.hasFocus())
					v.requestFocus();
				break;
		}
		
		return false;
	}

	private ImageViewerActivity activity;
	public ViewerTouchFocusListener(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
