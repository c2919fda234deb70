/*
 * Supplies the grid cells of a commodity detail page from the ActionGridItem list the detail view
 * exposes. getView reuses the recycled view's CommodityDetailViewHolder when its tag holds one.
 * Otherwise it inflates a layout and stores a new holder in the tag. It then fills the icon and
 * title and attaches a CommodityActionClickListener that opens the item's action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CommodityDetailPageView;

import java.util.ArrayList;

public final class CommodityDetailAdapter extends BaseAdapter {
	/**
	 * Taken once from the detail view at construction; each entry is cast to ActionGridItem in
	 * getView.
	 */
	private ArrayList items;
	
	private LayoutInflater inflater;
	
	/**
	 * Package-visible so CommodityActionClickListener can use it as the context for opening
	 * actions.
	 */
	BaseActivity activity;

	public CommodityDetailAdapter(CommodityDetailPageView commodityDetailPageView, BaseActivity activity) {
		this.activity = activity;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = CommodityDetailPageView.getGridItems(commodityDetailPageView);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every position reports id 0, so ids do not tell cells apart.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionGridItem item = (ActionGridItem) items.get(position);
		if (item != null) {// 如果当前item不为空
			CommodityDetailViewHolder holder = null;
			// A recycled view without a tag is treated as fresh, so the cast in the else branch
			// only runs on tagged views.
			if ((convertView == null) || (convertView.getTag() == null)) {// 如果没布局，或者这个布局Tag为Null，自己填充一个布局在上面
				holder = new CommodityDetailViewHolder();// 加入holder
				convertView = inflater.inflate(
						2130903065, null);
				holder.icon = ((ImageView) convertView.findViewById(R.id.iv_photo));
				holder.title = ((TextView) convertView.findViewById(R.id.tv_text));
				convertView.setTag(holder);
			}else{
				holder = (CommodityDetailViewHolder) convertView.getTag();
			}
			// Empty image URLs or titles clear what a reused cell showed before.
			if (!item.imageUrl.equals("")) {
				// The icon size is 96 dp converted to pixels. It sets both the size requested in
				// the image URL and the target size given to the loader.
				int dp96 = DensityUtil.dipToPx(activity, 96.0F);
				activity.imageLoader.loadImage(activity, ApiClient
						.buildImageUrl(activity, item.imageUrl, dp96, dp96), holder.icon,
						activity.defaultImage, dp96, dp96, null, 0);
			} else {
				holder.icon.setImageDrawable(null);
			}
			if (!item.title.equals("")) {
				holder.title.setText(item.title);
			} else {
				holder.title.setText("");
			}
			// A new listener is set on every bind, so a recycled cell opens the item now at its
			// position.
			convertView.setOnClickListener(new CommodityActionClickListener(this, item));//增加点击事件
		}
		// When the item at this position is null, convertView comes back unchanged, possibly null.
		return convertView;
	}
}
