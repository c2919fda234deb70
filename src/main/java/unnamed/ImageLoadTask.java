/*
 * Downloads an image in AsyncTask's background, sized from the view's current width and height. On
 * the main thread it then sets the image as the view's background; on failure it logs and leaves
 * the background unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

import cn.ralrotra.client2895051.main;

/**
 * Fetches an image and sets it as a view's background.
 */
public final class ImageLoadTask extends AsyncTask<Object, Object, Bitmap>
{
	private main activity;
	private View view;
	private String url;

	public ImageLoadTask(main activity, View view, String url)
	{
		this.activity = activity;
		this.view = view;
		this.url = url;
	}

	@Override
	protected Bitmap doInBackground(Object... params)
	{
		try
		{
			// Width and height are read when the task runs, so the view should already be laid
			// out.
			return HttpClient.downloadBitmap(activity, ApiClient.buildImageUrl(activity, url, view.getWidth(), view.getHeight()));
		}
		catch (Exception e)
		{
			ApiClient.log("ImageLoadTask", e.toString());
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		// null comes from a failed download or from bytes that do not decode as an image.
		if (bitmap != null)
		{
			view.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
		}
	}
}
