/*
 * setImageResource rebuilds the view from a list of ImageUrl objects. It clears the old views,
 * starts a new row every three images, and loads each image as an 80 dp square through the
 * activity's image loader. Each image gets a click listener chosen by its position, and all of
 * them share one Intent aimed at ImageViewerActivity and the whole list.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.ImageViewerActivity;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.ImageUrl;
import unnamed.SourceIndex0Listener;
import unnamed.SourceIndex1Listener;
import unnamed.SourceIndex2Listener;
import unnamed.SourceIndex3Listener;
import unnamed.SourceIndex4Listener;
import unnamed.SourceIndex5Listener;
import unnamed.SourceIndex6Listener;
import unnamed.SourceIndex7Listener;
import unnamed.SourceIndex8Listener;

/**
 * Up to nine images, three a row; a tap opens the image in the image viewer.
 */
public class LayoutImageView extends LinearLayout
{
	public LayoutImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Shows the images (ImageUrl); an image without a source id opens by its address. */
	public void setImageResource(BaseActivity activity, List images)
	{
		removeAllViews();
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		// 80 dp in pixels serves both as the view's size and as the size asked of the image
		// server.
		int size = DensityUtil.dipToPx(activity, 80.0F);
		LinearLayout row = null;
		// Items past the ninth are ignored. Five images give two rows, one of three and one of
		// two.
		for (int i = 0; i < images.size() && i < 9; i++)
		{
			ImageUrl image = (ImageUrl) images.get(i);
			if (image.sourceId == null)
			{
				// This writes the url into the caller's ImageUrl object, so the list keeps the
				// change.
				image.sourceId = image.url;
			}
			if (i % 3 == 0)
			{
				// A row is created at index 0, so row is never null when an image is added.
				addView(row = new LinearLayout(activity));
			}
			ImageView view = new ImageView(activity);
			view.setBackgroundColor(0xFFE0E0E0);
			row.addView(view, new LayoutParams(size, size));
			activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, image.url, size), view, size, size, null, 0);
			view.setOnClickListener(listener(i, intent, images, activity));
		}
	}

	private View.OnClickListener listener(int index, Intent intent, List images, BaseActivity activity)
	{
		// At most nine images are shown, so index runs 0 to 8 and the default branch serves only
		// index 8.
		switch (index)
		{
		case 0:
			return new SourceIndex0Listener(this, intent, images, activity);
		case 1:
			return new SourceIndex1Listener(this, intent, images, activity);
		case 2:
			return new SourceIndex2Listener(this, intent, images, activity);
		case 3:
			return new SourceIndex3Listener(this, intent, images, activity);
		case 4:
			return new SourceIndex4Listener(this, intent, images, activity);
		case 5:
			return new SourceIndex5Listener(this, intent, images, activity);
		case 6:
			return new SourceIndex6Listener(this, intent, images, activity);
		case 7:
			return new SourceIndex7Listener(this, intent, images, activity);
		default:
			return new SourceIndex8Listener(this, intent, images, activity);
		}
	}
}
