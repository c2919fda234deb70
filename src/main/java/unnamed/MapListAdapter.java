package unnamed;

import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

import cn.ralrotra.client2895051.main;

/**
 * The launcher menu's adapter: each map's text goes to its view as SimpleAdapter does it, and its
 * image address is loaded from the image server.
 */
public final class MapListAdapter extends SimpleAdapter
{
	private main activity;
	private int iconSize;

	public MapListAdapter(main activity, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
	{
		super(activity, data, resource, from, to);
		this.activity = activity;
		// 48 dp turned into pixels once, then used for every icon.
		this.iconSize = DensityUtil.dipToPx(activity, 48);
	}

	@Override
	public void setViewImage(ImageView view, String url)
	{
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, url, iconSize), view, null, iconSize, iconSize, null, 0);
	}
}
