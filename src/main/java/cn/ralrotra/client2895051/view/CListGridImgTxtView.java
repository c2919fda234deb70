/*
 * Shows an action's list as a two-column grid, with a note above it for when there is nothing to
 * show, and pages through it. bind stores the activity, the action and its first answer, registers
 * a load listener and a retry listener with the activity, and runs a GridUpdateTask at once. Later
 * loads run the shared GridLoadTask on a new thread, started by refresh, and their results reach
 * the main thread through postUpdate. The static accessors let those helper classes read and write
 * this view's paging state, flags, lists and data, so they and the view share the same fields.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ActionMenuData;
import unnamed.ChoiceClickListener;
import unnamed.ErrorFooter;
import unnamed.GalleryItem;
import unnamed.GridLoadListener;
import unnamed.GridLoadTask;
import unnamed.GridRetryListener;
import unnamed.GridScrollListener;
import unnamed.GridUpdateTask;
import unnamed.LoadingDialog;
import unnamed.LoadingFooter;
import unnamed.MessageUtil;
import unnamed.NewsItem;

/**
 * An action's entries as a grid of images with their titles (or of its images, where it has no
 * entries), a page at a time: the next page loads when the grid is scrolled to its last row.
 */
public class CListGridImgTxtView extends LinearLayout implements AdapterView.OnItemClickListener
{
	private BaseActivity activity;
	private ActionItem url;
	private ActionListResult data;
	private final GridView gridView;
	private final TextView emptyView;
	/**
	 * Bound to the main looper, so postUpdate rebuilds the grid on the UI thread even when a load
	 * finishes on a worker thread.
	 */
	private final Handler uiHandler = new Handler(Looper.getMainLooper());
	/**
	 * Grid rows when the answer has entries; nextPage appends its footer here only while this list
	 * is not empty.
	 */
	private final ArrayList<NewsItem> newsItems = new ArrayList<NewsItem>();
	/**
	 * Used in place of newsItems when there are no entries; nextPage puts its footer here in that
	 * case.
	 */
	private final ArrayList<GalleryItem> galleryItems = new ArrayList<GalleryItem>();
	/**
	 * One runnable shared by every refresh, each run on a new Thread.
	 */
	private final GridLoadTask loadTask = new GridLoadTask(this);
	private LoadingDialog loadingDialog;
	private boolean loading;
	/**
	 * Starts true and refresh sets it back to true; helpers read it through isRefresh and
	 * getParams and change it through setRefresh.
	 */
	private boolean refresh = true;
	private boolean firstLoad = true;
	/**
	 * One-based; refresh resets it to 1 and nextPage increments it.
	 */
	private int page = 1;
	/**
	 * Page count from the answer, set by showEmpty or setPageInfo; it starts at 1, so one page is
	 * assumed before any answer.
	 */
	private int pageCount = 1;
	/**
	 * -1 means no position is recorded yet; refresh resets it to -1.
	 */
	private int lastFirstVisible = -1;

	public CListGridImgTxtView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		emptyView = new TextView(context);
		emptyView.setText(R.string.no_entries);
		emptyView.setVisibility(GONE);
		addView(emptyView);
		gridView = new GridView(context);
		gridView.setId(R.id.grid_grid);
		gridView.setNumColumns(2);
		// The scroll listener gets this view so it can reach the paging state through the static
		// accessors.
		gridView.setOnScrollListener(new GridScrollListener(this));
		gridView.setOnItemClickListener(this);
		// Added after the empty note, so the note sits above the grid and takes no room while it
		// is GONE.
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Shows the first page that the action's answer holds.
	 */
	public void bind(BaseActivity activity, ActionItem item, ActionListResult result)
	{
		this.activity = activity;
		url = item;
		data = result;
		// Created on each bind; refresh calls show on it, so bind must run before refresh.
		loadingDialog = LoadingDialog.create(activity);
		activity.registerListener(new GridLoadListener(this));
		activity.registerListener(new GridRetryListener(this));
		// Runs the first update right away on the calling thread, using the answer that was passed
		// in.
		new GridUpdateTask(this).run();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The item comes from the adapter; anything that is not a NewsItem, and any entry without
		// an action, is ignored.
		Object item = parent.getAdapter().getItem(position);
		if (item instanceof NewsItem && ((NewsItem) item).action != null)
		{
			MessageUtil.open(activity, ((NewsItem) item).action, null);
		}
	}

	/**
	 * The actions that an unsuccessful answer offers, and a retry unless it says not to.
	 */
	public void showActionMenu(Context context, ActionMenuData status)
	{
		// One slot per offered action, plus one for retry unless noRetry is set; two actions with
		// retry allowed give three slots, with retry at index 2.
		CharSequence[] choices = new CharSequence[status.items.size() + (status.noRetry ? 0 : 1)];
		for (int i = 0; i < status.items.size(); i++)
		{
			choices[i] = status.items.get(i).title;
		}
		if (!status.noRetry)
		{
			choices[status.items.size()] = context.getString(R.string.retry);
		}
		// The listener gets the status and this same array, whose first status.items.size() slots
		// follow status.items in order.
		new AlertDialog.Builder(context).setTitle(status.message).setItems(choices, new ChoiceClickListener(this, status, context, choices)).show();
	}

	/**
	 * Called while the grid is empty, before a page's rows are added: the empty note shows when
	 * the page has none.
	 */
	public void showEmpty(int pageInfo)
	{
		pageCount = pageInfo;
		// Reads data, not the grid's lists, so it follows the answer last stored by bind or
		// setData; the note shows only when both entries and groups are empty.
		emptyView.setVisibility(data.entries.isEmpty() && data.groups.isEmpty() ? VISIBLE : GONE);
	}

	/**
	 * Resets to page 1 and the initial scroll state, shows the dialog, then loads on a worker
	 * thread.
	 */
	public static void refresh(CListGridImgTxtView grid)
	{
		grid.page = 1;
		grid.refresh = true;
		grid.lastFirstVisible = -1;
		grid.loadingDialog.show();
		new Thread(grid.loadTask).start();
	}

	/**
	 * Moves to the next page, with a loading row at the end of the grid until it comes.
	 */
	public static void nextPage(CListGridImgTxtView grid)
	{
		// Incremented before the load, so getPage returns the page to fetch next.
		grid.page++;
		// The footer goes into whichever list is in use, and the adapter is told so that the
		// footer appears.
		if (grid.newsItems.size() > 0)
		{
			grid.newsItems.add(new LoadingFooter());
		}
		else
		{
			grid.galleryItems.add(new ErrorFooter());
		}
		((BaseAdapter) grid.gridView.getAdapter()).notifyDataSetChanged();
	}

	public static void postUpdate(CListGridImgTxtView grid)
	{
		// Can be called from a worker thread; the update runs later on the main thread.
		grid.uiHandler.post(new GridUpdateTask(grid));
	}

	public static LoadingDialog getLoadingDialog(CListGridImgTxtView grid)
	{
		return grid.loadingDialog;
	}

	public static GridLoadTask getLoadTask(CListGridImgTxtView grid)
	{
		return grid.loadTask;
	}

	public static BaseActivity getHostActivity(CListGridImgTxtView grid)
	{
		return grid.activity;
	}

	public static void setLoading(CListGridImgTxtView grid, boolean loading)
	{
		grid.loading = loading;
	}

	public static boolean isLoading(CListGridImgTxtView grid)
	{
		return grid.loading;
	}

	public static ActionItem getUrl(CListGridImgTxtView grid)
	{
		return grid.url;
	}

	public static int getPage(CListGridImgTxtView grid)
	{
		return grid.page;
	}

	/**
	 * Returns the refresh flag, the same value as isRefresh.
	 */
	public static boolean getParams(CListGridImgTxtView grid)
	{
		return grid.refresh;
	}

	public static void setFirstLoad(CListGridImgTxtView grid, boolean firstLoad)
	{
		grid.firstLoad = firstLoad;
	}

	public static ActionListResult getData(CListGridImgTxtView grid)
	{
		return grid.data;
	}

	public static void setData(CListGridImgTxtView grid, ActionListResult data)
	{
		grid.data = data;
	}

	public static Handler getUiHandler(CListGridImgTxtView grid)
	{
		return grid.uiHandler;
	}

	public static boolean isRefresh(CListGridImgTxtView grid)
	{
		return grid.refresh;
	}

	public static void setRefresh(CListGridImgTxtView grid, boolean refresh)
	{
		grid.refresh = refresh;
	}

	public static ArrayList<NewsItem> getNewsItems(CListGridImgTxtView grid)
	{
		return grid.newsItems;
	}

	public static ArrayList<GalleryItem> getGalleryItems(CListGridImgTxtView grid)
	{
		return grid.galleryItems;
	}

	public static int getPageCount(CListGridImgTxtView grid)
	{
		return grid.pageCount;
	}

	public static void setPageInfo(CListGridImgTxtView grid, int pageInfo)
	{
		grid.pageCount = pageInfo;
	}

	public static GridView getGridView(CListGridImgTxtView grid)
	{
		return grid.gridView;
	}

	public static int getLastFirstVisible(CListGridImgTxtView grid)
	{
		return grid.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListGridImgTxtView grid, int lastFirstVisible)
	{
		grid.lastFirstVisible = lastFirstVisible;
	}
}
