/*
 * Renders chat messages from a list shared with WeShopMessageHistroyListView, which the history
 * and append runnables change before refreshing. A message with a nonzero user id gets a sent or
 * received layout, chosen by the mine flag, with avatar, content, time and an optional product
 * icon. A zero user id gives a load-more row. Avatar and product taps are handled by
 * MessageAvatarClickListener and MessageProductClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

import java.util.ArrayList;

public final class MessageListAdapter extends BaseAdapter {
	BaseActivity activity;
	private int avatarSize;
	/**
	 * Held by reference; MessageHistoryApplyRunnable reads and assigns it directly, so changes to
	 * the view's message list show up after notifyDataSetChanged.
	 */
	ArrayList items;
	private LayoutInflater inflater;
	/**
	 * View type ids returned by getItemViewType; getViewTypeCount must stay 2 to match them.
	 */
	private int typeSelf = 0;
	private int typeOther = 1;
	final WeShopMessageHistroyListView view;

	public MessageListAdapter(WeShopMessageHistroyListView view, BaseActivity activity, ArrayList items) {
		super();
		this.view = view;
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
		// Avatar size, 48 dip converted by DensityUtil, used both for the image URL and for the
		// load size.
		this.avatarSize = DensityUtil.dipToPx(activity, 48f);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		return ((MessageItem)this.items.get(position)).mine ? this.typeSelf : this.typeOther;
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MessageHistoryViewHolder holder;
		View messageView;
		View result;
		MessageItem item = (MessageItem) this.items.get(position);
		if(item.userId != 0) {
			// A recycled view is reused when it carries any tag; load-more rows are untagged, so
			// they are never reused as message rows.
			if((convertView == null)||(convertView.getTag() == null)) {
				holder = new MessageHistoryViewHolder(this.view);
				if(item.mine) {
					messageView = View.inflate(this.activity, 2130903164, null);
				}
				else {
					messageView = View.inflate(this.activity, 2130903165, null);
				}

				holder.nameText = ((TextView)messageView.findViewById(2131362259));
				holder.avatar = ((ImageView)messageView.findViewById(2131362260));
				messageView.findViewById(2131362261);
				holder.timeText = ((TextView)messageView.findViewById(2131362262));
				messageView.findViewById(2131362263);
				holder.statusIcon = ((ImageView)messageView.findViewById(2131362264));
				messageView.setTag(holder);
			}
			else {
				messageView = convertView;
				holder = ((MessageHistoryViewHolder)convertView.getTag());
			}

			this.activity.imageLoader.loadImage(this.activity, ApiClient.buildImageUrl(this.activity, item.avatar, this.avatarSize, this.avatarSize), holder.avatar, this.activity.defaultAvatar,
					this.avatarSize, this.avatarSize, null, 0);
			holder.avatar.setOnClickListener(new MessageAvatarClickListener(this, item));
			// The view held as timeText shows the message content, capped at half the screen
			// width, and is hidden when the content is null or empty.
			if(item.content == null || item.content.equals("")) {
				holder.timeText.setVisibility(View.GONE);
			}
			else {
				holder.timeText.setVisibility(View.VISIBLE);
				holder.timeText.setMaxWidth(this.activity.screenWidth * 1 / 2);
				holder.timeText.setText(item.content);
			}

			// nameText shows the time and is hidden when the history or append runnables blanked
			// it for falling within 20 minutes of a neighbour.
			if(item.time.equals("")) {
				holder.nameText.setVisibility(View.GONE);
			}
			else {
				holder.nameText.setVisibility(View.VISIBLE);
				holder.nameText.setText(item.time);
			}

			// A product id of 0 means no product, so the icon is hidden; otherwise a tap on it
			// shows the product bar.
			if(item.productId == 0) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			else {
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setOnClickListener(new MessageProductClickListener(this, item));
			}

			result = messageView;
		}
		else {
			// "load more" row
			// While a page loads, a recycled "load more" row (it has no holder tag) is kept as it is.
			if(WeShopMessageHistroyListView.isLoading(this.view) && convertView != null && convertView.getTag() == null) {
				return convertView;
			}

			// A fresh load-more row is inflated with one child shown and six hidden, and a tap on
			// it goes to MessageRetryClickListener.
			result = this.inflater.inflate(2130903093, null);
			result.findViewById(2131361858).setVisibility(View.VISIBLE);
			result.findViewById(2131362033).setVisibility(View.GONE);
			result.findViewById(2131362048).setVisibility(View.GONE);
			result.findViewById(2131362036).setVisibility(View.GONE);
			result.findViewById(2131362037).setVisibility(View.GONE);
			result.findViewById(2131362035).setVisibility(View.GONE);
			result.findViewById(2131362000).setVisibility(View.GONE);
			result.setOnClickListener(new MessageRetryClickListener(this));
		}

		return result;
	}
}
