package cn.ralrotra.client2895051;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.ImageLoader;

/**
 * An image of a form (its SourceID extra, the image's address) shown over the form.
 */
public class ImageViewDialogActivity extends Activity
{
	private String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sourceId = getIntent().getStringExtra("SourceID");
		ImageView image = new ImageView(this);
		int size = DensityUtil.dipToPx(this, 240);
		new ImageLoader().loadImage(this, ApiClient.buildImageUrl(this, sourceId, size), image, getResources().getDrawable(R.drawable.default_image), size, size, null, 0);
		setContentView(image);
	}

	public static String getSourceId(ImageViewDialogActivity activity)
	{
		return activity.sourceId;
	}
}
