/*
 * On click, opens the full image viewer for this dialog activity's source ID, then finishes the
 * dialog so that going back from the viewer does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.ImageViewDialogActivity;
import cn.ralrotra.client2895051.ImageViewerActivity;

public final class ImageDialogClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View v)
	{
		// Launch image viewer activity
		Intent i = new Intent(activity, ImageViewerActivity.class);
		i.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
		activity.startActivity(i);
		activity.finish();
	}

	private ImageViewDialogActivity activity;
	public ImageDialogClickListener(ImageViewDialogActivity activity)
	{
		this.activity = activity;
	}
}
