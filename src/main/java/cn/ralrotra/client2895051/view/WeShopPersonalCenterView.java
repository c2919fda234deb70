/*
 * Shows a user's home page: a profile header and two tabbed lists, a post feed and a product list.
 * The constructor builds the page URL from the request and sets up both lists with one shared
 * scroll listener. It also wires the two tabs and the load button, registers this view as the
 * activity's ActionCallback, and calls refresh. refresh resets both page counters and starts three
 * worker threads, one each for the feed, the products and the profile, and the profile is then
 * posted to the UI thread. Scrolling to the end of either list calls loadMore, which keeps each
 * list from starting overlapping loads.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionCallback;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.Attachment;
import unnamed.FeedItem;
import unnamed.ListLoadTask;
import unnamed.ListResult;
import unnamed.LoadingDialog;
import unnamed.MessageUtil;
import unnamed.PairItem;
import unnamed.PairedProductAdapter;
import unnamed.PersonalCenterListAdapter;
import unnamed.PersonalCenterRefreshTask;
import unnamed.PersonalCenterResetTask;
import unnamed.ProfileLoadTask;
import unnamed.SecondListLoadTask;
import unnamed.ServerConfig;
import unnamed.ShopProgressTask;

/**
 * A user's home page (action code 200009, its actionParam "&hpUid=…"): the profile, the user's
 * posts (kid=4) and products two a row (kid=3), each list 20 a page and more on scroll. A tapped
 * product refreshes the page when it is shown again; Refresh reloads it.
 */
public class WeShopPersonalCenterView extends LinearLayout implements ActionCallback
{
	/** The feed list; the end flag stops loading more. */
	public static final class FeedListView extends ListView
	{
		/**
		 * While this is true, scrolling the feed starts no new page; refresh and loadMore set it
		 * before starting a load.
		 */
		public boolean reachedEnd;

		public FeedListView(Context context, AttributeSet attrs)
		{
			super(context, attrs);
		}
	}

	/** The home page's request and what its profile load gave. */
	public static final class PageState
	{
		public ActionItem request;
		public boolean loaded;
		public int pageNumber = 1;
		/**
		 * Stays null until the profile load fills it; while it is null, the header is left
		 * unchanged.
		 */
		public FeedItem.User profile;
	}

	private final BaseActivity activity;
	private final PageState pageState = new PageState();
	private final FeedListView listView;
	private final ListView productList;
	private final LoadingDialog progressDialog;
	private final ArrayList<PairItem> products = new ArrayList<PairItem>();
	private final PairedProductAdapter productAdapter;
	/**
	 * Raw list that setItems can replace outright.
	 */
	private ArrayList items = new ArrayList();
	private PersonalCenterListAdapter adapter;
	private ListResult currentResult;
	private boolean hasAdapter;
	private boolean needRefresh;
	private int currentPage = 1;
	private int secondPage = 1;
	/**
	 * Set to zero while a product load runs and restored from the result in showProducts, which
	 * blocks overlapping product loads.
	 */
	private int secondPageCount;
	private int totalCount;
	private int pageCount;

	public WeShopPersonalCenterView(BaseActivity activity, ActionItem item)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.personal_center, this);
		// Writes the URL into the passed request itself. replaceFirst drops only a leading "&", so
		// "&hpUid=7" ends the URL with "?hpUid=7".
		item.url = ServerConfig.getBaseUrl(activity, "") + "/weshop/home/HomePage." + ServerConfig.pageExtension + "?" + item.actionParam.replaceFirst("^&", "");
		pageState.request = item;
		progressDialog = LoadingDialog.create(activity);
		listView = (FeedListView) findViewById(R.id.personal_list);
		productList = (ListView) findViewById(R.id.personal_products);
		productAdapter = new PairedProductAdapter(this, activity, products);
		productList.setAdapter(productAdapter);
		// The tab indicator is half the screen wide, one half per tab.
		findViewById(R.id.personal_indicator).getLayoutParams().width = getContentWidth(this) / 2;
		AbsListView.OnScrollListener more = new AbsListView.OnScrollListener()
		{
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			public void onScroll(AbsListView view, int first, int visible, int total)
			{
				// True once the last row is at least partly shown; an empty list (total 0) never
				// triggers a load.
				if (total > 0 && first + visible >= total)
				{
					loadMore(view);
				}
			}
		};
		listView.setOnScrollListener(more);
		productList.setOnScrollListener(more);
		findViewById(R.id.personal_tab_posts).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				showTab(false);
			}
		});
		findViewById(R.id.personal_tab_products).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				showTab(true);
			}
		});
		findViewById(R.id.personal_load).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				MessageUtil.handler.post(new PersonalCenterResetTask(WeShopPersonalCenterView.this));
			}
		});
		activity.registerListener(this);
		refresh(this);
	}

	/** Shown again: a page left for a product reloads. */
	public void execute()
	{
		// Cleared before posting, so one return to this page reloads it only once.
		if (needRefresh)
		{
			needRefresh = false;
			MessageUtil.handler.post(new PersonalCenterRefreshTask(this));
		}
	}

	private void showTab(boolean showProducts)
	{
		View shop = findViewById(R.id.personal_shop);
		// Returns early when the wanted tab is already showing, so the indicator moves only on a
		// real switch.
		if (showProducts == (shop.getVisibility() == View.VISIBLE))
		{
			return;
		}
		findViewById(R.id.personal_feed).setVisibility(showProducts ? View.GONE : View.VISIBLE);
		shop.setVisibility(showProducts ? View.VISIBLE : View.GONE);
		int half = getContentWidth(this) / 2;
		// Passes half the width and a step of one eighth of it, positive toward products and
		// negative back; on a 720-pixel screen these are 360 and ±45.
		new ShopProgressTask(this).execute(new Integer[] { half, showProducts ? half / 8 : -half / 8 });
	}

	private void loadMore(AbsListView list)
	{
		// Compared by reference, because the one scroll listener serves both lists.
		if (list == listView && !listView.reachedEnd)
		{
			listView.reachedEnd = true;
			currentPage++;
			progressDialog.show();
			new Thread(new ListLoadTask(this)).start();
		}
		else if (list == productList && secondPage < secondPageCount)
		{
			// For example, on page 1 of 3 this loads page 2 and sets the count to 0, so no further
			// page starts until showProducts sets it back to 3.
			secondPageCount = 0;
			secondPage++;
			new Thread(new SecondListLoadTask(this)).start();
		}
	}

	public static void refresh(final WeShopPersonalCenterView view)
	{
		view.currentPage = 1;
		view.secondPage = 1;
		view.hasAdapter = true;
		// Keeps feed scrolling from loading more while the first page loads.
		view.listView.reachedEnd = true;
		view.progressDialog.show();
		new Thread(new ListLoadTask(view)).start();
		new Thread(new SecondListLoadTask(view)).start();
		new Thread(new Runnable()
		{
			public void run()
			{
				new ProfileLoadTask(view).run();
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						FeedItem.User profile = view.pageState.profile;
						if (profile != null)
						{
							((TextView) view.findViewById(R.id.personal_name)).setText(profile.nickname);
							// The size 100 is passed both when building the image URL and to
							// display.
							view.activity.imageLoader.display(view.activity, ApiClient.buildImageUrl(view.activity, profile.avatarUrl, 100), (android.widget.ImageView) view.findViewById(R.id.personal_avatar), 100, 100, null, 0);
						}
					}
				});
			}
		}).start();
	}

	/** A page of products, paired two a row. */
	public static void showProducts(WeShopPersonalCenterView view, ListResult result)
	{
		// Page 1 replaces the products, and later pages add to them.
		if (view.secondPage == 1)
		{
			view.products.clear();
		}
		// Pairs items in order: five items give (0,1), (2,3) and (4, null), with right left null
		// in the last pair.
		for (int i = 0; i < result.items.size(); i += 2)
		{
			PairItem pair = new PairItem(view);
			pair.left = (Attachment) result.items.get(i);
			pair.right = i + 1 < result.items.size() ? (Attachment) result.items.get(i + 1) : null;
			view.products.add(pair);
		}
		view.secondPageCount = result.pageInfo.pageCount;
		// Changes adapter data, so this must run on the UI thread.
		view.productAdapter.notifyDataSetChanged();
	}

	public static void applyProgress(WeShopPersonalCenterView view, int delta)
	{
		View indicator = view.findViewById(R.id.personal_indicator);
		((LinearLayout.LayoutParams) indicator.getLayoutParams()).leftMargin += delta;
		indicator.requestLayout();
	}

	public static void setNeedRefresh(WeShopPersonalCenterView view, boolean needRefresh)
	{
		view.needRefresh = needRefresh;
	}

	public static int getContentWidth(WeShopPersonalCenterView view)
	{
		// The activity's displayWidth, not this view's measured width.
		return view.activity.displayWidth;
	}

	public static ActionItem getRequestConfig(WeShopPersonalCenterView view)
	{
		return view.pageState.request;
	}

	public static BaseActivity getContext(WeShopPersonalCenterView view)
	{
		return view.activity;
	}

	public static int getCurrentPage(WeShopPersonalCenterView view)
	{
		return view.currentPage;
	}

	public static Handler getHandler(WeShopPersonalCenterView view)
	{
		return MessageUtil.handler;
	}

	public static PageState getPageState(WeShopPersonalCenterView view)
	{
		return view.pageState;
	}

	public static int getSecondPage(WeShopPersonalCenterView view)
	{
		return view.secondPage;
	}

	public static LoadingDialog getProgressDialog(WeShopPersonalCenterView view)
	{
		return view.progressDialog;
	}

	public static TextView getHintView(WeShopPersonalCenterView view)
	{
		return (TextView) view.findViewById(R.id.personal_hint);
	}

	public static int getLastPage(WeShopPersonalCenterView view)
	{
		return view.pageCount;
	}

	public static FeedListView getListView(WeShopPersonalCenterView view)
	{
		return view.listView;
	}

	public static void setCurrentResult(WeShopPersonalCenterView view, ListResult result)
	{
		view.currentResult = result;
	}

	public static ArrayList getItems(WeShopPersonalCenterView view)
	{
		return view.items;
	}

	public static PersonalCenterListAdapter getAdapter(WeShopPersonalCenterView view)
	{
		return view.adapter;
	}

	public static boolean hasAdapter(WeShopPersonalCenterView view)
	{
		return view.hasAdapter;
	}

	public static void setHasAdapter(WeShopPersonalCenterView view, boolean hasAdapter)
	{
		view.hasAdapter = hasAdapter;
	}

	public static void setAdapter(WeShopPersonalCenterView view, PersonalCenterListAdapter adapter)
	{
		view.adapter = adapter;
	}

	public static View getEmptyView(WeShopPersonalCenterView view)
	{
		return view.findViewById(R.id.personal_empty);
	}

	public static TextView getStatusView(WeShopPersonalCenterView view)
	{
		return (TextView) view.findViewById(R.id.personal_status);
	}

	public static TextView getLoadButton(WeShopPersonalCenterView view)
	{
		return (TextView) view.findViewById(R.id.personal_load);
	}

	public static void setItems(WeShopPersonalCenterView view, ArrayList items)
	{
		view.items = items;
	}

	public static void setTotalCount(WeShopPersonalCenterView view, int totalCount)
	{
		view.totalCount = totalCount;
	}

	public static void setPageCount(WeShopPersonalCenterView view, int pageCount)
	{
		view.pageCount = pageCount;
	}
}
