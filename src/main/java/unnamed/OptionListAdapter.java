/*
 * Turns a list of OptionItem objects into rows for the option activity's ListView. Each row view
 * is reused through a ViewHolder stored as its tag. It shows the item's title and an icon found by
 * name through DensityUtil, and gets a click handler picked by the item's id. Those handlers reach
 * the activity through this adapter to open screens or start tasks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.OptionListActivity;
import cn.ralrotra.client2895051.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {
	final OptionListActivity activity;
	/**
	 * The constructor replaces this list, and every element must be an OptionItem because the
	 * methods cast them.
	 */
	ArrayList items = new ArrayList();
	private LayoutInflater inflater;

	public OptionListAdapter(OptionListActivity activity, Context context, ArrayList list) {
      this.activity = activity;
		items = list;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return ((OptionItem) this.items.get(position)).id;
	}

	public View getView(int position, View convertView,
			ViewGroup parent) {
		// 当前显示项
		OptionItem item = (OptionItem) this.items.get(position);

		// A null item skips all binding and returns convertView as it was passed in.
		if (item != null) {
			// 节点实例
			ViewHolder holder;

			// A recycled view without a tag is treated as new, so only views this adapter built
			// are reused.
			if ((convertView != null) && (convertView.getTag() != null)) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder(this);
				convertView = inflater.inflate(2130903138, null);

				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.icon = (ImageView) convertView.findViewById(R.id.item_img);
				convertView.setTag(holder);
			}

			// 标题
			holder.title.setText(item.title);
			
			// With shiftMenuIcons set, rows from 1 onward skip one name: row 0 uses icon_menu0,
			// row 1 uses icon_menu2 and row 3 uses icon_menu4. Rows past 5 keep whatever icon the
			// row view already shows.
			if (activity.shiftMenuIcons) {
				switch (position){
				case 0 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+position));	
					break;
				case 1 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));	
					break;
				case 2 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));	
					break;
				case 3 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));	
					break;
				case 4 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));	
					break;
				case 5 :
					holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+(position+1)));	
					break;
				}
				
			} else {
				// Without the shift the name is icon_menu plus the position, e.g. icon_menu3 for
				// row 3.
				holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu"+position));
			}
		
			// The listener follows the item id, not the position, so reordering items keeps each
			// action with its title; an id outside 1 to 7 leaves a recycled view's old listener in
			// place.
			switch (item.id) {
			case 1:
				convertView.setOnClickListener(new CaptureClickListener(this)); 
				break;
			case 2:
				convertView.setOnClickListener(new LocalSettingsClickListener(this));
				break;
			case 3:
				convertView.setOnClickListener(new UpdateClickListener(this));
				break;
			case 4:
				convertView.setOnClickListener(new AccountOptionClickListener(this));
				break;
			case 5:
				convertView.setOnClickListener(new AboutOptionClickListener(this));
				break;
			case 6:
				convertView.setOnClickListener(new HomeOptionClickListener(this));
				break;
			case 7:
				convertView.setOnClickListener(new ExitOptionClickListener(this));
				break;
			}
			
			convertView.setOnTouchListener(new GridItemTouchListener(null));
			activity.listView.setBackgroundResource(2130837806);
		}

		return convertView;
	}
}
