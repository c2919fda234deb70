package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;

/**
 * The text grid's cells, for a list that has images but no entries: each image's link, and a
 * loading cell for the footer.
 */
public final class GridTextAdapter extends BaseAdapter
{
	ArrayList items;
	private final BaseActivity activity;

	public GridTextAdapter(CListGridImgTxtView grid, BaseActivity activity)
	{
		// Every item must be a GalleryItem, the footer included.
		this.items = CListGridImgTxtView.getGalleryItems(grid);
		this.activity = activity;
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
		// A new cell each time, never a reused one.
		TextView cell = new TextView(activity);
		GalleryItem item = (GalleryItem) items.get(position);
		if (item instanceof ErrorFooter)
		{
			cell.setText(R.string.loading);
		}
		else
		{
			// A list without entries shows each image's link as text.
			cell.setText(item.link);
		}
		return cell;
	}
}
