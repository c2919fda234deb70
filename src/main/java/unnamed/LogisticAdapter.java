/*
 * Shows a parcel's tracking steps from a list of LogisticItem handed in through setItems. Rows
 * follow the holder pattern: a new row is inflated from logistic_item, its views are looked up
 * once and kept in a LogisticViewHolder set as its tag, and recycled rows reuse that holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopLogisticView;

/**
 * A parcel's tracking steps, each under its day label.
 */
public final class LogisticAdapter extends BaseAdapter
{
	private final WeShopLogisticView view;
	/**
	 * Starts empty, so getCount is 0 until setItems is called.
	 */
	private List items = new ArrayList();

	public LogisticAdapter(WeShopLogisticView view)
	{
		this.view = view;
	}

	/**
	 * Only swaps the list; the caller must still call notifyDataSetChanged for the list view to
	 * redraw.
	 */
	public void setItems(List items)
	{
		this.items = items;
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
		LogisticViewHolder holder;
		if (convertView == null)
		{
			convertView = View.inflate(parent.getContext(), R.layout.logistic_item, null);
			holder = new LogisticViewHolder(view);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.item_create_entry);
			holder.statusView = (TextView) convertView.findViewById(R.id.item_subtitle);
			holder.timeView = (TextView) convertView.findViewById(R.id.item_comment);
			holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
			convertView.setTag(holder);
		}
		holder = (LogisticViewHolder) convertView.getTag();
		LogisticItem item = (LogisticItem) items.get(position);
		holder.statusView.setText(item.dateLabel);
		// An empty dateLabel hides the day header, so steps of the same day sit under a single
		// label.
		holder.statusView.setVisibility(item.dateLabel.equals("") ? View.GONE : View.VISIBLE);
		// Keeps what follows the first space: a time of the form "yyyy-MM-dd HH:mm" shows as
		// "HH:mm". With no space, indexOf gives -1 and the whole string shows.
		holder.timeView.setText(item.time.substring(item.time.indexOf(' ') + 1));
		holder.titleView.setText(item.text);
		return convertView;
	}
}
