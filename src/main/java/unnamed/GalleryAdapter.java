/*
 * Shows one tab per action: its title, plus an icon slot that starts empty and that setIcon fills
 * later before redrawing. The icon array is sized once from the list in the constructor, so the
 * list must not grow afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.main;

/**
 * The launcher's tab row: each tab's title, and its icon once DataLoadTask has fetched it.
 */
public final class GalleryAdapter extends BaseAdapter
{
	private Context context;
	ArrayList<ActionItem> items;
	/**
	 * Parallel to items by position. An entry stays null until set, and setImageBitmap then shows
	 * no image.
	 */
	private Bitmap[] icons;

	public GalleryAdapter(Context context, main owner, ArrayList<ActionItem> items)
	{
		this.context = context;
		this.items = items;
		this.icons = new Bitmap[items.size()];
	}

	void setIcon(int position, Bitmap icon)
	{
		icons[position] = icon;
		// Notifying makes visible cells rebind and pick up the new icon.
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// A cell is inflated only when none is recycled. Title and icon are set on every call
			// because a recycled cell still shows another position's.
			convertView = LayoutInflater.from(context).inflate(R.layout.d3_maplist_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.d3maplist_item_text)).setText(items.get(position).title);
		((ImageView) convertView.findViewById(R.id.d3maplist_item_image)).setImageBitmap(icons[position]);
		return convertView;
	}
}
