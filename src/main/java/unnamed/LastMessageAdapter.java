/*
 * Feeds a list view with conversation rows. Each row is the recycled convertView or a fresh
 * last_message_item layout. Its avatar is requested from the image server at avatarSize by
 * avatarSize through the activity's image loader, showing the activity's default avatar until it
 * arrives. The name, content and time texts are set on every call, so a recycled row never keeps
 * an earlier conversation's text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

/**
 * The last messages' rows: the other user's avatar (the config's size) and name, the newest
 * message and its time.
 */
public final class LastMessageAdapter extends BaseAdapter
{
	private final BaseActivity activity;
	private final int avatarSize;
	/**
	 * The caller's list is kept as given, so later changes to it show once the list view asks
	 * again. getView casts each entry to LastMessageItem, so any other type fails there.
	 */
	private final ArrayList items;

	public LastMessageAdapter(WeShopMessageLastListView view, BaseActivity activity, int avatarSize, ArrayList items)
	{
		this.activity = activity;
		this.avatarSize = avatarSize;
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
		// The position doubles as the id, so a row's id changes when entries are inserted before
		// it.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.last_message_item, null);
		LastMessageItem item = (LastMessageItem) items.get(position);
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, item.avatar, avatarSize, avatarSize), (ImageView) row.findViewById(R.id.last_message_avatar), activity.defaultAvatar, avatarSize, avatarSize, null, 0);
		((TextView) row.findViewById(R.id.last_message_name)).setText(item.name);
		((TextView) row.findViewById(R.id.last_message_content)).setText(item.content);
		((TextView) row.findViewById(R.id.last_message_time)).setText(item.time);
		return row;
	}
}
