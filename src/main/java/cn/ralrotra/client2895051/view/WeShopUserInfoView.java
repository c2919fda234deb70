/*
 * Builds the header above the friend dynamics: it loads a 96-pixel avatar through
 * activity.imageLoader, sets the nickname and shows up to three links, hiding any that is absent.
 * The constructor takes over the list's touch handling. Each event first records the pull distance
 * in dragState and is then passed to UserInfoTouchListener, which reads that distance through
 * getDragState. expand shows the mask and asks the owning view to refresh.
 */
package cn.ralrotra.client2895051.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.RoundImageView;
import unnamed.ApiClient;
import unnamed.FeedItem;
import unnamed.UserInfoLinkOneClickListener;
import unnamed.UserInfoLinkThreeClickListener;
import unnamed.UserInfoLinkTwoClickListener;
import unnamed.UserInfoTouchListener;

/**
 * The user's header above the friend dynamics: avatar, name and three links. Pulled down from the
 * list's top it shows its cover; pulled far, it loads the dynamics again.
 */
public class WeShopUserInfoView extends LinearLayout
{
	/** How far the finger has pulled (negative when down). */
	public static final class DragState
	{
		/**
		 * The distance is start minus the current raw Y: pressing at 300 and moving to 420 gives
		 * -120. It is 0 whenever the list is not showing its first row.
		 */
		public int offset;
	}

	private final WeShopFriendDynamicView owner;
	private final BaseActivity activity;
	private final DragState dragState = new DragState();

	public WeShopUserInfoView(WeShopFriendDynamicView owner, BaseActivity activity, FeedItem info, final ListView list)
	{
		super(activity);
		this.owner = owner;
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.user_info, this);
		// The same size sets both the image address and the display width and height.
		int size = 96;
		activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, info.user.avatarUrl, size), (RoundImageView) findViewById(R.id.user_info_avatar), size, size, null, 0);
		((TextView) findViewById(R.id.user_info_name)).setText(info.user.nickname);
		link(R.id.user_info_link1, info.firstLink, new UserInfoLinkOneClickListener(this, info));
		link(R.id.user_info_link2, info.secondLink, new UserInfoLinkTwoClickListener(this, info));
		link(R.id.user_info_link3, info.thirdLink, new UserInfoLinkThreeClickListener(this, info));
		list.setOnTouchListener(new View.OnTouchListener()
		{
			// One UserInfoTouchListener serves every event for as long as this touch listener
			// lives.
			private final UserInfoTouchListener settle = new UserInfoTouchListener(WeShopUserInfoView.this);
			// Holds the raw Y of the last ACTION_DOWN.
			private float start;

			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					start = event.getRawY();
				}
				// Set before delegating so that the settle listener sees this event's distance;
				// scrolled away from the top, the offset is forced to 0.
				dragState.offset = list.getFirstVisiblePosition() == 0 ? (int) (start - event.getRawY()) : 0;
				// Its return value decides whether the event counts as consumed.
				return settle.onTouch(v, event);
			}
		});
	}

	private void link(int id, FeedItem.Link link, View.OnClickListener open)
	{
		TextView view = (TextView) findViewById(id);
		// An absent link is hidden and gets no click listener.
		view.setVisibility(link == null ? View.GONE : View.VISIBLE);
		if (link != null)
		{
			view.setText(link.actionUrl.title);
			view.setOnClickListener(open);
		}
	}

	/** A full pull: the dynamics load again under the mask. */
	public static void expand(WeShopUserInfoView view)
	{
		// The mask becomes visible before the refresh is requested.
		getMaskView(view).setVisibility(View.VISIBLE);
		view.owner.refresh();
	}

	public static BaseActivity getActivity(WeShopUserInfoView view)
	{
		return view.activity;
	}

	public static DragState getDragState(WeShopUserInfoView view)
	{
		return view.dragState;
	}

	public static View getMaskView(WeShopUserInfoView view)
	{
		return view.findViewById(R.id.user_info_mask);
	}

	public static View getContentLayout(WeShopUserInfoView view)
	{
		return view.findViewById(R.id.user_info_content);
	}
}
