package cn.ralrotra.client2895051;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.ImageDialogClickListener;
import unnamed.ImageLoader;

/**
 * An image of a form (its SourceID extra, the image's address) shown over the form; a tap opens
 * it in the image viewer.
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
		image.setId(R.id.image_image);
		// This is 240 dp in pixels, 480 at density 2.0. It is both the size asked of the server
		// and the size the image is loaded at.
		int size = DensityUtil.dipToPx(this, 240);
		new ImageLoader().loadImage(this, ApiClient.buildImageUrl(this, sourceId, size), image, getResources().getDrawable(R.drawable.default_image), size, size, null, 0);
		image.setOnClickListener(new ImageDialogClickListener(this));
		setContentView(image);
	}

	public static String getSourceId(ImageViewDialogActivity activity)
	{
		return activity.sourceId;
	}
}
