/*
 * Feeds the image viewer's thumbnail strip from a list of ActionItem entries, one row per item.
 * Rows are inflated once and then reused through a ThumbnailViewHolder stored in the view tag.
 * Each item's type picks its icon, label and click handler: type 100 reloads through
 * RetryClickListener and type 105 goes home through HomeClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.ImageViewerActivity;
import cn.ralrotra.client2895051.R;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter
{
	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// The position itself serves as the ID, so IDs stay stable only while the list order does
		// not change.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ThumbnailViewHolder holder;
		
		// Try to reuse existing view
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ThumbnailViewHolder)
			holder = (ThumbnailViewHolder)convertView.getTag();
		else
		{
			// Create viewholder for data binding and layout widgets
			holder = new ThumbnailViewHolder(this);
			// Inflating with a null parent means the row does not get layout params from its XML
			// root.
			convertView = inflater.inflate(R.layout.thumbnail_view, null);
			holder.icon = (ImageView)convertView.findViewById(R.id.thumbnail_icon);
			holder.label = (TextView)convertView.findViewById(R.id.thumbnail_label);
			convertView.setTag(holder);
		}

		// Set icon, label and click action by item type
		switch (((ActionItem)items.get(position)).type)
		{
			// Type 100 is labelled reload, and its click downloads the image again.
			case 100:
			{
				holder.icon.setBackgroundDrawable (activity.getResources().getDrawable (R.drawable.ic_refresh));
				holder.label.setText (activity.getResources().getString (R.string.reload));
				convertView.setOnClickListener (new RetryClickListener(this));
				break;
			}
			// Type 105 is labelled home, and its click returns home.
			case 105:
			{
				holder.icon.setBackgroundDrawable (activity.getResources().getDrawable (R.drawable.ic_home));
				holder.label.setText (activity.getResources().getString (R.string.home));
				convertView.setOnClickListener (new HomeClickListener(this));
				break;
			}
		}
		
		// An item of any other type keeps whatever icon, label and click listener the recycled row
		// already had, or none on a fresh row.
		return convertView;
	}

	final ImageViewerActivity activity;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;

	public ThumbnailAdapter(ImageViewerActivity activity, Context context, ArrayList items)
	{
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
	}
}
