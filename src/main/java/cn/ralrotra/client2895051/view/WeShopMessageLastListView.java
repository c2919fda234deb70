/*
 * Lists the user's latest conversations and opens one when tapped. The constructor inflates
 * R.layout.last_messages and forwards every scroll event to a LoadMoreScrollListener. Tapping a
 * row builds a conversation request from that row. The constructor also registers a
 * RefreshOnResultListener and starts the first load by running the single LoadDataTask on a new
 * thread. When a page arrives, onLoaded records the page count, clears the loading flag and posts
 * an UpdateListRunnable to the UI thread. Helper classes reach the page, response, items and
 * adapter through the static accessors.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.LastMessageAdapter;
import unnamed.LastMessageItem;
import unnamed.LoadDataTask;
import unnamed.LoadMoreScrollListener;
import unnamed.MessageItemList;
import unnamed.MessageLoadTask;
import unnamed.MessageUtil;
import unnamed.RefreshOnResultListener;
import unnamed.ScrollListener;
import unnamed.UpdateListRunnable;

/**
 * The user's last messages (type 13), 20 a page and more on scrolling to the end; a row opens its
 * conversation (type 240), and a conversation that was shown reloads the list (60235).
 */
public class WeShopMessageLastListView extends LinearLayout
{
	private final BaseActivity activity;
	/**
	 * One task instance serves every page; getLoadTask hands it out so later loads can start it
	 * again.
	 */
	private final LoadDataTask loadTask = new LoadDataTask(this);
	private final ArrayList<LastMessageItem> items = new ArrayList<LastMessageItem>();
	private LastMessageAdapter adapter;
	private MessageItemList response;
	/**
	 * Declared volatile because it is written on loader threads and read by the UI thread's scroll
	 * handling.
	 */
	private volatile boolean loading;
	private int page = 1;
	private int pageCount;

	public WeShopMessageLastListView(final BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.last_messages, this);
		final ScrollListener more = new LoadMoreScrollListener(this);
		getListView(this).setOnScrollListener(new AbsListView.OnScrollListener()
		{
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			public void onScroll(AbsListView view, int first, int visible, int total)
			{
				// Every scroll callback is passed on, even one with nothing new in view; the
				// listener decides whether the bottom has been reached.
				more.onScrolledToBottom(first, visible, total);
			}
		});
		getListView(this).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				ActionItem conversation = new ActionItem();
				conversation.type = 240;
				// position indexes items directly, so the list rows and items must stay in the
				// same order.
				conversation.title = items.get(position).name;
				// For example, a row with uid 42 gives "&toUID=42".
				conversation.actionParam = "&toUID=" + items.get(position).uid;
				new MessageLoadTask(activity, conversation, 1, null, null, null).execute();
			}
		});
		activity.registerListener(new RefreshOnResultListener(this));
		new Thread(loadTask).start();
	}

	/** A page came (off the UI thread): it shows on the UI thread. */
	public static void onLoaded(WeShopMessageLastListView view)
	{
		// setResponse must run before this, or response is null and this line throws.
		view.pageCount = view.response.page.pageCount;
		view.loading = false;
		MessageUtil.handler.post(new UpdateListRunnable(view));
	}

	public static void showError(WeShopMessageLastListView view, Context context, String message)
	{
		// A null listener means OK simply closes the alert.
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	public static void setLoading(WeShopMessageLastListView view, boolean loading)
	{
		view.loading = loading;
	}

	public static boolean isLoading(WeShopMessageLastListView view)
	{
		return view.loading;
	}

	public static BaseActivity getActivity(WeShopMessageLastListView view)
	{
		return view.activity;
	}

	public static int getPage(WeShopMessageLastListView view)
	{
		return view.page;
	}

	public static void setPage(WeShopMessageLastListView view, int page)
	{
		view.page = page;
	}

	public static void nextPage(WeShopMessageLastListView view)
	{
		view.page++;
	}

	public static int getPageCount(WeShopMessageLastListView view)
	{
		return view.pageCount;
	}

	public static void setResponse(WeShopMessageLastListView view, MessageItemList response)
	{
		view.response = response;
	}

	public static MessageItemList getResponse(WeShopMessageLastListView view)
	{
		return view.response;
	}

	public static Handler getHandler(WeShopMessageLastListView view)
	{
		return MessageUtil.handler;
	}

	public static ArrayList<LastMessageItem> getItems(WeShopMessageLastListView view)
	{
		return view.items;
	}

	public static LastMessageAdapter getAdapter(WeShopMessageLastListView view)
	{
		return view.adapter;
	}

	public static void setAdapter(WeShopMessageLastListView view, LastMessageAdapter adapter)
	{
		// Stays null until a helper sets it, so getAdapter can return null before then.
		view.adapter = adapter;
	}

	public static LoadDataTask getLoadTask(WeShopMessageLastListView view)
	{
		return view.loadTask;
	}

	public static View getLoadingTip(WeShopMessageLastListView view)
	{
		return view.findViewById(R.id.last_message_loading);
	}

	public static int getAdapterConfig(WeShopMessageLastListView view)
	{
		// Converts 48 dp to pixels for this device's density.
		return DensityUtil.dipToPx(view.activity, 48f);
	}

	public static ListView getListView(WeShopMessageLastListView view)
	{
		return (ListView) view.findViewById(R.id.last_message_list);
	}
}
