/*
 * Fills the image grid from the view's news list, held by reference. Each cell is inflated fresh
 * and shows a 96 dp image over its title; a LoadingFooter entry shows no image and the loading
 * text instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;

/**
 * The image grid's cells: each entry's image over its title, and a loading cell for the footer.
 */
public final class GridImageAdapter extends BaseAdapter
{
	/**
	 * Shared with the grid view and holds NewsItem entries, LoadingFooter among them.
	 */
	ArrayList items;
	private final BaseActivity activity;
	private final int imageSize;

	public GridImageAdapter(CListGridImgTxtView grid, BaseActivity activity)
	{
		this.items = CListGridImgTxtView.getNewsItems(grid);
		this.activity = activity;
		this.imageSize = DensityUtil.dipToPx(activity, 96);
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
		NewsItem item = (NewsItem) items.get(position);
		// Ignoring convertView means a cell never keeps an older entry's hidden image or text.
		View cell = View.inflate(activity, R.layout.d3_maplist_item, null);
		ImageView image = (ImageView) cell.findViewById(R.id.d3maplist_item_image);
		TextView title = (TextView) cell.findViewById(R.id.d3maplist_item_text);
		if (item instanceof LoadingFooter)
		{
			image.setVisibility(View.GONE);
			title.setText(R.string.loading);
		}
		else
		{
			// The default image shows until the download arrives; ImageLoader drops a late image
			// if the view has since been given another address.
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, item.imageUrl, imageSize), image, activity.defaultImage, imageSize, imageSize, null, 0);
			title.setText(item.title);
		}
		return cell;
	}
}
