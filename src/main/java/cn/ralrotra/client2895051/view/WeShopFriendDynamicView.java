package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.FeedAdapter;
import unnamed.FeedItem;
import unnamed.FriendDynamicList;
import unnamed.LoadMoreTask;
import unnamed.MessageUtil;
import unnamed.RefreshCallback;
import unnamed.RefreshTask;
import unnamed.ReloadViewTask;

/**
 * The friend dynamics (type 15, loaded by FriendDynamicLoadTask): the user's header above the
 * rows, 20 a page and more on scrolling to the end; Reload, or pulling the header down, loads the
 * first page again.
 */
public class WeShopFriendDynamicView extends LinearLayout implements RefreshCallback
{
	/** Whether the last page is shown. */
	public static final class LoadState
	{
		public boolean lastPage;
	}

	/**
	 * Shared with the load tasks through getLoadState, which lets them mark the last page.
	 */
	private final LoadState loadState = new LoadState();
	private BaseActivity activity;
	private ArrayList<FeedItem> items;
	private FeedAdapter adapter;
	private WeShopUserInfoView userInfo;
	private int page;
	private int pageCount;
	private boolean loading;

	public WeShopFriendDynamicView(Context context)
	{
		super(context);
		inflate(context, R.layout.friend_dynamic, this);
	}

	public void setData(BaseActivity activity, FriendDynamicList list)
	{
		this.activity = activity;
		items = list.items;
		page = list.page.index;
		pageCount = list.page.count;
		// While this is true, scrolling asks for no more pages.
		loadState.lastPage = page == pageCount;
		final ListView rows = (ListView) findViewById(R.id.friend_list);
		if (list.userInfo != null)
		{
			// Added before setAdapter, because ListView on older platform versions refuses headers
			// added afterwards.
			userInfo = new WeShopUserInfoView(this, activity, list.userInfo, rows);
			rows.addHeaderView(userInfo);
		}
		adapter = new FeedAdapter(this, activity, items);
		rows.setAdapter(adapter);
		rows.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			public void onScroll(AbsListView view, int first, int visible, int total)
			{
				// onScroll fires many times while the end is in view. The loading flag lets only
				// one load start until endLoading clears it, and total > 0 keeps a list with no
				// rows from loading.
				if (total > 0 && first + visible >= total && !loadState.lastPage && !loading)
				{
					loading = true;
					// Raised before the thread starts, so LoadMoreTask reads the page it should
					// fetch.
					page++;
					findViewById(R.id.friend_loading).setVisibility(View.VISIBLE);
					new Thread(new LoadMoreTask(WeShopFriendDynamicView.this)).start();
				}
			}
		});
		activity.registerListener(this);
		// Posted, so it runs on the main thread after setData returns.
		MessageUtil.handler.post(new ReloadViewTask(this));
	}

	/** Loads the first page again. */
	public void refresh()
	{
		// Runs off the main thread and leaves page and the loading flag as they are.
		new Thread(new RefreshTask(this)).start();
	}

	/** The context that the requests go out from. */
	public static BaseActivity getActivity(WeShopFriendDynamicView view)
	{
		return view.activity;
	}

	/** Sets the page shown. */
	public static void setPage(WeShopFriendDynamicView view, int page)
	{
		view.page = page;
	}

	/** Sets the rows. */
	public static void setItems(WeShopFriendDynamicView view, ArrayList<FeedItem> items)
	{
		view.items = items;
	}

	/** The page shown (or being loaded). */
	public static int getPage(WeShopFriendDynamicView view)
	{
		return view.page;
	}

	/** Sets the page count. */
	public static void setPageCount(WeShopFriendDynamicView view, int pageCount)
	{
		view.pageCount = pageCount;
	}

	/** The page count. */
	public static int getPageCount(WeShopFriendDynamicView view)
	{
		return view.pageCount;
	}

	public static LoadState getLoadState(WeShopFriendDynamicView view)
	{
		return view.loadState;
	}

	/** The rows. */
	public static ArrayList<FeedItem> getItems(WeShopFriendDynamicView view)
	{
		return view.items;
	}

	public static FeedAdapter getAdapter(WeShopFriendDynamicView view)
	{
		return view.adapter;
	}

	/** A load is over: its footer and the header's mask go. */
	public static void endLoading(WeShopFriendDynamicView view)
	{
		view.loading = false;
		view.findViewById(R.id.friend_loading).setVisibility(View.GONE);
		if (view.userInfo != null)
		{
			WeShopUserInfoView.getMaskView(view.userInfo).setVisibility(View.GONE);
		}
	}

	public static Handler getHandler(WeShopFriendDynamicView view)
	{
		// Always the shared MessageUtil handler, whichever view is passed.
		return MessageUtil.handler;
	}
}
