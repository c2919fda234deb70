package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.ArrayList;

import cn.ralrotra.client2895051.main;

/**
 * Fetches the icons of the launcher's tabs and hands each to the tab adapter as it arrives. With
 * no items given, it fetches those of all the adapter's tabs.
 */
public final class DataLoadTask extends AsyncTask<Object, Object, Object>
{
	private main activity;
	private ArrayList<ActionItem> items;
	private GalleryAdapter adapter;

	public DataLoadTask(main activity, ArrayList<ActionItem> items, GalleryAdapter adapter)
	{
		this.activity = activity;
		// With no items this uses the adapter's own list, not a copy.
		this.items = items == null ? adapter.items : items;
		this.adapter = adapter;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		// 32 dp in pixels, used as both the width and the height of each icon.
		int size = DensityUtil.dipToPx(activity, 32);
		for (int i = 0; i < items.size(); i++)
		{
			// Each icon has its own try, so one failure skips only that icon.
			try
			{
				String url = ApiClient.buildImageUrl(activity, items.get(i).iconUrl, size);
				// An empty address means the tab has no icon, so nothing is fetched.
				if (!url.equals(""))
				{
					// The icon is sent with its index, and onProgressUpdate hands it to the
					// adapter on the UI thread.
					publishProgress(i, HttpClient.downloadBitmap(activity, url));
				}
			}
			catch (Exception e)
			{
				ApiClient.log("DataLoadTask", e.toString());
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Object... values)
	{
		adapter.setIcon((Integer) values[0], (Bitmap) values[1]);
	}
}
