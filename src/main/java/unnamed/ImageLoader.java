package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.WeakHashMap;

/**
 * Loads images from the network into views, on a thread of their own. Until an image arrives the
 * view shows the placeholder drawable, when one is given.
 */
public final class ImageLoader
{
	/**
	 * Runs on the main looper, so each posted step may touch its view.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Weak keys let a view that is no longer used be collected. The last address asked for a view
	 * wins.
	 */
	private final WeakHashMap<ImageView, String> requested = new WeakHashMap<ImageView, String>();

	public void loadImage(final Context context, final String url, final ImageView view, Object placeholder, int width, int height, Object callback, int flags)
	{
		// The placeholder goes on before the address check, so an empty address still leaves the
		// placeholder showing.
		if (placeholder instanceof Drawable)
		{
			view.setImageDrawable((Drawable) placeholder);
		}
		if (url == null || url.equals(""))
		{
			return;
		}
		requested.put(view, url);
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					// This is a plain thread per request, so nothing limits how many downloads run
					// at once.
					final Bitmap bitmap = HttpClient.downloadBitmap(context, url);
					handler.post(new Runnable()
					{
						public void run()
						{
							// A recycled view may have been handed another image meanwhile.
							if (bitmap != null && url.equals(requested.get(view)))
							{
								view.setImageBitmap(bitmap);
							}
						}
					});
				}
				catch (Exception e)
				{
					// A failed download is only logged. The view keeps whatever it showed before.
					ApiClient.log("ImageLoader", url + ": " + e);
				}
			}
		}).start();
	}

	public void display(Context context, String url, ImageView view, int width, int height, Object callback, int flags)
	{
		loadImage(context, url, view, null, width, height, callback, flags);
	}
}
