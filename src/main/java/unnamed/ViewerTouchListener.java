/*
 * Every touch event, including moves, calls showControls on the viewer controller. Returning false
 * leaves the event for the view to handle as well.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.ImageViewerActivity;

// Show controls when touched
public final class ViewerTouchListener implements View.OnTouchListener
{
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		activity.controller.showControls();
		return false;
	}

	private ImageViewerActivity activity;
	public ViewerTouchListener(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
