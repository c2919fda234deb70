/*
 * Each click calls toggleControls on the viewer's controller; the listener holds nothing but the
 * activity reference.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.ImageViewerActivity;

// Toggle controls for buttons in viewer
public final class ViewerButtonClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View v)
	{
		activity.controller.toggleControls();
	}

	private ImageViewerActivity activity;
	public ViewerButtonClickListener(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
