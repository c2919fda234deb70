/*
 * Click handler that ends the image viewer activity it was built with; it keeps no state besides
 * that reference.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.ImageViewerActivity;

// Simply finish the activity
public final class FinishClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}

	private ImageViewerActivity activity;
	public FinishClickListener(ImageViewerActivity activity)
	{
		this.activity = activity;
	}
}
