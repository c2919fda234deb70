/*
 * Loads one header icon off the main thread and shows it on the given ImageView. The background
 * step reads a cached PNG from app-private storage, named from a hash of the URL, or else
 * downloads, scales and caches the bitmap. On the main thread a loaded icon is shown, made
 * clickable when the display mode is 0, and flagged on the activity. The shared latch is counted
 * down after every load attempt.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client2895051.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

// Task to load icons from HTML button data
public final class IconLoadTask extends AsyncTask<String, Void, Bitmap>
{
	@Override
	protected final Bitmap doInBackground(String... args)
	{
		return loadIcon (args);
	}

	@Override
	protected final void onPostExecute(Bitmap result)
	{
		// Show icon if any and assign listener
		if (result != null)
		{
			imageView.setImageBitmap (result);
			if (activity.displayConfig.mode == 0)
				imageView.setOnClickListener (new IconClickListener(this));
			
			HtmlModeActivity.setHasIcons(activity, true);
		}
		
		// Count down the latch
		HtmlModeActivity.getLatch().countDown();
	}
	
	final HtmlModeActivity activity;
	public IconLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, ArrayList items)
	{
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}
	
	private Context context;
	private ImageView imageView;
	ArrayList items;

	private Bitmap loadIcon (String... args)
	{
		Bitmap icon = null;

		try
		{
			String cachename = "ZHUI_ICONCACHE_" + DensityUtil.hash (args[0]) + ".png";

			// If cached get from file
			if (activity.getFileStreamPath (cachename).exists())
				icon = BitmapFactory.decodeFile (activity.getFileStreamPath (cachename).getAbsolutePath());			
			// Else download bitmap from URL
			else
			{
				Bitmap original = HttpClient.downloadBitmap (context, args[0]);

				// Scale the bitmap to 60% of the screen width
				int height = original.getHeight();
				int width = original.getWidth();
				int topbarWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;

				// Width becomes 60% of the screen width and height keeps the aspect ratio; e.g. a
				// 200x50 image on a 720-pixel screen gives 432 wide and 50*432/200 = 108 high.
				icon = Bitmap.createScaledBitmap (original, topbarWidth, height * topbarWidth / width, true);
				original.recycle();
				
				// Cache generated icon
				FileOutputStream stream = activity.openFileOutput (cachename, Context.MODE_PRIVATE);
				icon.compress(Bitmap.CompressFormat.PNG, 90, stream);
				stream.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return icon;
	}
}
