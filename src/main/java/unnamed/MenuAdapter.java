/*
 * List adapter for BaseMenuBar's menu that shows each ActionItem as a row with an icon and a
 * title. Rows are inflated once and reused through an ItemViewHolder kept as the view tag.
 * viewTypes 100, 101, 102 and 105 get a fixed icon, string and listener. Every other item gets an
 * icon chosen from its actionId, zid and title, or one loaded from its iconUrl, plus a
 * MenuItemClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.BaseMenuBar;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
	Activity activity;
	private LayoutInflater inflater;
	final BaseMenuBar menuBar;
	private ArrayList items;
	String old;

	public MenuAdapter(BaseMenuBar bar, Activity activity, ArrayList list,
			String old) {
		this.menuBar = bar;
		this.activity = activity;
		this.items = list;
		this.old = old;

		this.inflater = ((LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		ActionItem item = (ActionItem) this.items.get(position);
		int icon = 0;

		if (item != null) {

			// A recycled row is reused only if its tag is an ItemViewHolder; anything else is
			// replaced by a freshly inflated row.
			if ((convertView != null) && (convertView.getTag() != null)
					&& ((convertView.getTag() instanceof ItemViewHolder))) {
				holder = (ItemViewHolder) convertView.getTag();
			} else {

				holder = new ItemViewHolder(this);
				convertView = this.inflater.inflate(
						2130903106, null);
				holder.image = ((ImageView) convertView
						.findViewById(R.id.left_icon));
				holder.title = ((TextView) convertView
						.findViewById(R.id.txt_title));

				convertView.setTag(holder);
			}

			// Fixed entries take both icon and title from resources and attach their own listener.
			switch (item.viewType) {
			case 100:
				holder.image.setBackgroundResource(2130837615);
				holder.title.setText(this.menuBar.getResources().getString(
						2131165266));
				convertView.setOnClickListener(new MenuHomeClickListener(this));
				break;
			case 101:
				holder.image.setBackgroundResource(2130837617);
				holder.title.setText(this.menuBar.getResources().getString(
						2131165242));
				convertView.setOnClickListener(new ExitAppClickListener(this));
				break;
			case 102:
				holder.image.setBackgroundResource(2130837620);
				holder.title.setText(this.menuBar.getResources().getString(
						2131165241));
				convertView.setOnClickListener(new AboutClickListener(this));
				break;
			case 105:
				holder.image.setBackgroundResource(2130837623);
				holder.title.setText(this.menuBar.getResources().getString(
						2131165342));
				convertView.setOnClickListener(new GestureClickListener(this));
				break;
			default:

				// Rules are tested top to bottom and the first match wins, so actionId 401 or 800
				// needs no title check; e.g. actionId 800 whose title contains a later string
				// still gets the 800 icon, and 500 only reaches its final fallback icon when no
				// earlier title test matched.
				try {
					Context c = this.activity;
					int actionId = item.actionId;
					String title = item.title;

					if (actionId == 401) {
						icon = 2130837610;
					} else if ((item.zid == 5)
							&& (actionId == 1)
							&& (title
									.indexOf(c.getString(2131165239)) != -1)) {
						icon = 2130837599;
					} else if ((actionId == 500)
							&& (title.indexOf(c
									.getString(2131165324)) != -1)) {
						icon = 2130837628;
					} else if ((actionId == 500)
							&& (title.indexOf(c
									.getString(2131165240)) != -1)) {
						icon = 2130837613;
					} else if ((actionId == 800)) {
						icon = 2130837611;
					} else if ((actionId == 500)
							&& (title.indexOf(c.getString(2131165325)) != -1)) {
						icon = 2130837622;
					} else if ((actionId == 500)
							&& (title.indexOf(c.getString(2131165227)) != -1)) {
						icon = 2130837621;
					} else if ((actionId == 500)
							&& (title.indexOf(c
									.getString(2131165230)) != -1)) {
						icon = 2130837614;
					} else if ((title.indexOf(c
							.getString(2131165231)) != -1)
							|| (title.indexOf(c
									.getString(2131165232)) != -1)) {
						icon = 2130837608;
					} else if ((title.indexOf(c.getString(2131165233)) != -1)) {
						icon = 2130837618;
					} else if ((title.indexOf(c.getString(2131165234)) != -1)) {
						icon = 2130837630;
					} else if ((title.indexOf(c.getString(2131165235)) != -1)) {
						icon = 2130837629;
					} else if ((actionId == 500)) {
						icon = 2130837632;
					}

				} catch (Exception e) {

				}
				// Priority is bundled icon, then remote icon, then clearing both background and
				// drawable so a recycled row shows no earlier image.
				if (icon != 0) {
					holder.image.setBackgroundResource(icon);

				} else if (!item.iconUrl.equals("")) {

					// Rewrites the item's own url, so the swap persists on the item; later binds
					// find no 32x32 left and change nothing.
					item.iconUrl = item.iconUrl.replace("32x32", "64x64");
					BaseMenuBar.getImageLoader(this.menuBar).loadImage(this.activity,
							item.iconUrl, holder.image, null, 128, 128, null, 0);

				} else {
					holder.image.setBackgroundResource(0);
					holder.image.setImageDrawable(null);
				}

				if (!item.title.equals("")) {
					holder.title.setText(item.title);
				}
				// A new listener is attached on every bind so a recycled row clicks through to the
				// item it now shows.
				convertView.setOnClickListener(new MenuItemClickListener(this, item));
			}

		}

		return convertView;
	}
}
