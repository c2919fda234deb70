/*
 * Binds friend-dynamics rows into one shared layout, dynamic_item, where each row kind shows only
 * its own parts. getItemViewType maps feed types 1–5 to view types 0–4, and any other type to 2,
 * so a recycled row always carries the holder of its own kind. getView builds that holder once
 * through holder, then fills the shared parts with common and the kind's own parts with pictures,
 * attachment or the image grid. Taps open the author's profile, an attachment or the video through
 * MessageUtil.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.LayoutImageView;
import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * The friend dynamics' rows by their type: 1 words beside an icon, 2 up to five pictures and up
 * to three attachments, 3 a plain row, 4 a grid of pictures, 5 a video; each shows its author
 * (a tap opens the author's home page), words and media text.
 */
public final class FeedAdapter extends BaseAdapter
{
	/**
	 * The activity as a plain Context, read by the video click listener.
	 */
	final Context context;
	/**
	 * The list is held by reference, not copied, so changes to it show after the adapter is
	 * notified.
	 */
	public ArrayList<FeedItem> items;
	private final BaseActivity activity;
	private final WeShopFriendDynamicView view;

	public FeedAdapter(WeShopFriendDynamicView view, BaseActivity activity, ArrayList<FeedItem> items)
	{
		this.view = view;
		this.activity = activity;
		this.context = activity;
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

	/**
	 * One view type per feed type; getItemViewType must stay within 0 to 4 for the list's
	 * recycling to work.
	 */
	@Override
	public int getViewTypeCount()
	{
		return 5;
	}

	/**
	 * Example: type 4 gives view type 3 (the grid). Type 0 or 9 gives 2, the plain row, the same
	 * as type 3.
	 */
	@Override
	public int getItemViewType(int position)
	{
		int type = items.get(position).type;
		return type >= 1 && type <= 5 ? type - 1 : 2;
	}

	public View getView(int position, View row, ViewGroup parent)
	{
		FeedItem item = items.get(position);
		if (row == null)
		{
			// Only a new row gets a holder; a reused row keeps its own, which fits because rows
			// are recycled per view type.
			row = View.inflate(activity, R.layout.dynamic_item, null);
			row.setTag(holder(row, getItemViewType(position)));
		}
		Object holder = row.getTag();
		// A missing image list counts as empty, so pictures hides every image view.
		List<String> images = item.media.imageUrls != null ? item.media.imageUrls : new ArrayList<String>();
		if (holder instanceof DynamicTextHolder)
		{
			DynamicTextHolder text = (DynamicTextHolder) holder;
			common(item, text.avatar, text.nameText, text.contentText, text.replyText);
			text.text.setText(item.detail.title);
		}
		else if (holder instanceof DynamicFullHolder)
		{
			DynamicFullHolder full = (DynamicFullHolder) holder;
			common(item, full.avatar, full.nameText, full.contentText, full.replyText);
			pictures(images, full.image1, full.image2, full.image3, full.image4, full.image5);
			// The first three attachments, when present, put their titles on the like, comment and
			// share texts, and each text opens its own attachment.
			attachment(item, 0, full.likeText, new OpenFirstAttachmentListener(this, item));
			attachment(item, 1, full.commentText, new OpenSecondAttachmentListener(this, item));
			attachment(item, 2, full.shareText, new OpenThirdAttachmentListener(this, item));
		}
		else if (holder instanceof DynamicLayoutImageHolder)
		{
			DynamicLayoutImageHolder grid = (DynamicLayoutImageHolder) holder;
			common(item, grid.avatar, grid.nameText, grid.contentText, grid.replyText);
			// Each detail image address is wrapped as an ImageUrl for the layout image view.
			ArrayList<ImageUrl> urls = new ArrayList<ImageUrl>();
			for (String url : item.detail.imageUrls)
			{
				ImageUrl image = new ImageUrl();
				image.url = url;
				urls.add(image);
			}
			grid.layoutImages.setImageResource(activity, urls);
		}
		else if (holder instanceof DynamicVideoHolder)
		{
			final DynamicVideoHolder video = (DynamicVideoHolder) holder;
			common(item, video.avatar, video.nameText, video.contentText, video.replyText);
			pictures(images, video.image1, video.image2, video.image3);
			// The video's address is wrapped as a MEDIA action. A new listener is set on every
			// bind, so a reused row opens its current item's video.
			final ActionItem media = new ActionItem();
			media.type = MessageUtil.MEDIA;
			media.url = item.media.url;
			video.videoContainer.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					MessageUtil.open(context, media, null);
				}
			});
		}
		else
		{
			// View type 2: feed type 3 and any type outside 1–5.
			DynamicItemHolder plain = (DynamicItemHolder) holder;
			common(item, plain.avatar, plain.nameText, plain.contentText, plain.replyText);
		}
		return row;
	}

	/** The holder of a row kind, its views looked up; the views of other kinds are hidden. */
	private Object holder(View row, int kind)
	{
		// Every kind-specific part starts hidden, so a row shows only what its case turns back on
		// with show. The avatar, name, time, content and reply views are left as laid out.
		for (int part : new int[] { R.id.dynamic_images, R.id.dynamic_row, R.id.dynamic_counts, R.id.dynamic_more, R.id.dynamic_like_icon, R.id.dynamic_icon, R.id.dynamic_text, R.id.dynamic_layout_images, R.id.dynamic_video })
		{
			row.findViewById(part).setVisibility(View.GONE);
		}
		// kind is the view type, not the feed type: 0 is type 1, 1 is type 2, 3 is type 4, 4 is
		// type 5, and 2 falls to default.
		switch (kind)
		{
		case 0:
			DynamicTextHolder text = new DynamicTextHolder(view);
			text.avatar = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
			text.nameText = (TextView) row.findViewById(R.id.dynamic_name);
			text.timeText = (TextView) row.findViewById(R.id.dynamic_time);
			text.contentText = (TextView) row.findViewById(R.id.dynamic_content);
			text.replyText = (TextView) row.findViewById(R.id.dynamic_reply);
			text.imageContainer = (LinearLayout) row.findViewById(R.id.dynamic_images);
			text.imageRow = show(row, R.id.dynamic_row);
			text.icon = show(row, R.id.dynamic_icon);
			text.text = show(row, R.id.dynamic_text);
			return text;
		case 1:
			DynamicFullHolder full = new DynamicFullHolder(view);
			full.avatar = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
			full.nameText = (TextView) row.findViewById(R.id.dynamic_name);
			full.timeText = (TextView) row.findViewById(R.id.dynamic_time);
			full.contentText = (TextView) row.findViewById(R.id.dynamic_content);
			full.replyText = (TextView) row.findViewById(R.id.dynamic_reply);
			full.imageContainer = show(row, R.id.dynamic_images);
			full.image1 = (ImageView) row.findViewById(R.id.dynamic_image1);
			full.image2 = (ImageView) row.findViewById(R.id.dynamic_image2);
			full.image3 = (ImageView) row.findViewById(R.id.dynamic_image3);
			full.image4 = (ImageView) row.findViewById(R.id.dynamic_image4);
			full.image5 = (ImageView) row.findViewById(R.id.dynamic_image5);
			// The counts row is shown because its three texts carry the attachment titles.
			show(row, R.id.dynamic_counts);
			full.likeText = (TextView) row.findViewById(R.id.dynamic_like);
			full.commentText = (TextView) row.findViewById(R.id.dynamic_comment);
			full.shareText = (TextView) row.findViewById(R.id.dynamic_share);
			return full;
		case 3:
			DynamicLayoutImageHolder grid = new DynamicLayoutImageHolder(view);
			grid.avatar = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
			grid.nameText = (TextView) row.findViewById(R.id.dynamic_name);
			grid.timeText = (TextView) row.findViewById(R.id.dynamic_time);
			grid.contentText = (TextView) row.findViewById(R.id.dynamic_content);
			grid.replyText = (TextView) row.findViewById(R.id.dynamic_reply);
			grid.imageContainer = (LinearLayout) row.findViewById(R.id.dynamic_images);
			grid.imageRow = show(row, R.id.dynamic_row);
			grid.layoutImages = show(row, R.id.dynamic_layout_images);
			grid.icon = show(row, R.id.dynamic_icon);
			return grid;
		case 4:
			DynamicVideoHolder video = new DynamicVideoHolder(view);
			video.avatar = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
			video.nameText = (TextView) row.findViewById(R.id.dynamic_name);
			video.timeText = (TextView) row.findViewById(R.id.dynamic_time);
			video.contentText = (TextView) row.findViewById(R.id.dynamic_content);
			video.replyText = (TextView) row.findViewById(R.id.dynamic_reply);
			video.imageContainer = show(row, R.id.dynamic_images);
			video.image1 = (ImageView) row.findViewById(R.id.dynamic_image1);
			video.image2 = (ImageView) row.findViewById(R.id.dynamic_image2);
			video.image3 = (ImageView) row.findViewById(R.id.dynamic_image3);
			video.videoContainer = show(row, R.id.dynamic_video);
			return video;
		default:
			DynamicItemHolder plain = new DynamicItemHolder(view);
			plain.avatar = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
			plain.nameText = (TextView) row.findViewById(R.id.dynamic_name);
			plain.timeText = (TextView) row.findViewById(R.id.dynamic_time);
			plain.contentText = (TextView) row.findViewById(R.id.dynamic_content);
			plain.replyText = (TextView) row.findViewById(R.id.dynamic_reply);
			plain.imageContainer = (LinearLayout) row.findViewById(R.id.dynamic_images);
			plain.moreIcon = show(row, R.id.dynamic_more);
			plain.likeIcon = show(row, R.id.dynamic_like_icon);
			return plain;
		}
	}

	/**
	 * Makes the part visible and returns it typed for the caller's assignment. The cast is
	 * unchecked here, so a mismatched view class fails at the caller.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends View> T show(View row, int id)
	{
		View part = row.findViewById(id);
		part.setVisibility(View.VISIBLE);
		return (T) part;
	}

	private void common(FeedItem item, RoundImageView avatar, TextView name, TextView content, TextView reply)
	{
		// The avatar is 40 dp in pixels, requested at that size from the image server and shown
		// square.
		int size = DensityUtil.dipToPx(activity, 40.0F);
		activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, item.user.avatarUrl, size), avatar, size, size, null, 0);
		// A new listener on every bind keeps a reused row's avatar opening its current author.
		avatar.setOnClickListener(new OpenProfileClickListener(this, item));
		name.setText(item.user.nickname);
		content.setText(item.content);
		reply.setText(item.media.text);
	}

	private void pictures(List<String> images, ImageView... views)
	{
		// Thumbnails are 64 dp. Example: three images and five views give views 1–3 loaded and
		// views 4–5 GONE; with seven images, only the first five show.
		int size = DensityUtil.dipToPx(activity, 64.0F);
		for (int i = 0; i < views.length; i++)
		{
			views[i].setVisibility(i < images.size() ? View.VISIBLE : View.GONE);
			if (i < images.size())
			{
				activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, images.get(i), size), views[i], size, size, null, 0);
			}
		}
	}

	private static void attachment(FeedItem item, int index, TextView view, View.OnClickListener open)
	{
		// Example: with two attachments, indexes 0 and 1 show titles and index 2's text is hidden.
		// A listener is set only on a shown text.
		view.setVisibility(index < item.attachments.list.size() ? View.VISIBLE : View.GONE);
		if (index < item.attachments.list.size())
		{
			view.setText(item.attachments.list.get(index).title);
			view.setOnClickListener(open);
		}
	}
}
