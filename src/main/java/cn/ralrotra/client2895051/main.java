/*
 * onCreate binds the layout's views, adds a ModulePageLayout to the module container and starts
 * loadPage. loadPage fetches the page config on a new thread and posts the outcome to
 * MessageUtil.handler. On success it stores the config, rebuilds BaseMenuBar.actions from its menu
 * items and runs PageLoadTask; on failure it shows the failure view. Other classes reach the
 * private fields through the static getters and setters, which take the activity as an argument.
 * The loading flag, set by setLoading, keeps a RELOAD intent from starting a second load while one
 * is running.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.view.BaseMenuBar;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ConfigLoadTask;
import unnamed.DataLoadTask;
import unnamed.GalleryAdapter;
import unnamed.ImageLoader;
import unnamed.MessageUtil;
import unnamed.PageConfig;
import unnamed.PageLoadTask;

/**
 * The launcher screen: fetches the app's page from the server and shows it (PageLoadTask), with
 * the tab row below; a failed load shows the load-failure view.
 */
public class main extends Activity
{
	private static boolean pageLoaded;
	public ImageLoader imageLoader = new ImageLoader();
	/**
	 * Null until the first successful load; getMenuItems, getTabItems and shouldLoadTabData
	 * dereference it, so they can only be used after that.
	 */
	private PageConfig pageConfig;
	private boolean loading;
	private WebView webView;
	private ViewGroup moduleContainer;
	private ModulePageLayout moduleLayout;
	private GridView menuGrid;
	private ListView menuList;
	private GridView tabGrid;
	private GalleryAdapter tabAdapter;
	private DataLoadTask tabDataTask;
	private ConfigLoadTask configTask;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		webView = (WebView) findViewById(R.id.web_view);
		moduleContainer = (ViewGroup) findViewById(R.id.module_container);
		moduleLayout = new ModulePageLayout(this);
		moduleContainer.addView(moduleLayout);
		menuGrid = (GridView) findViewById(R.id.menu_grid);
		menuList = (ListView) findViewById(R.id.menu_list);
		tabGrid = (GridView) findViewById(R.id.tab_grid);
		loadPage();
	}

	/**
	 * A relaunch with the RELOAD extra fetches the page again, unless a load is under way.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		if (intent.getBooleanExtra("RELOAD", false) && !loading)
		{
			loadPage();
		}
	}

	private void loadPage()
	{
		// The flag is set before the thread starts, so a RELOAD intent that arrives during the
		// fetch is ignored.
		setLoading(this, true);
		findViewById(R.id.loadFail).setVisibility(View.GONE);
		new Thread(new Runnable()
		{
			public void run()
			{
				PageConfig config = null;
				String error = null;
				try
				{
					config = ApiClient.fetchPageConfig(main.this);
					// A null message means success; otherwise it carries the server's message.
					error = config.status.success ? null : config.status.message;
				}
				catch (Exception e)
				{
					ApiClient.log("main", "page config: " + e);
					// An empty string marks an exception, including a null config; showLoadFailed
					// replaces it with the load_failed string.
					error = "";
				}
				final PageConfig loaded = config;
				final String message = error;
				// The fields and views are only touched inside the posted Runnable, not on the
				// fetching thread.
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						if (message == null)
						{
							pageConfig = loaded;
							// Clearing first makes a reload replace the menu actions rather than
							// append to them. BaseMenuBar copies this list when it is built, so
							// only bars built afterwards see the new actions.
							BaseMenuBar.actions.clear();
							for (HashMap<String, Object> item : loaded.menuItems)
							{
								// Each menu item map is read for an ActionItem under the key
								// "Action"; if the key is missing, null is added.
								BaseMenuBar.actions.add((ActionItem) item.get("Action"));
							}
							// pageConfig is set before this runs, so getPageConfig and the other
							// getters already return the new config.
							new PageLoadTask(main.this).run();
						}
						else
						{
							showLoadFailed(message);
						}
					}
				});
			}
		}).start();
	}

	private void showLoadFailed(String message)
	{
		// Clearing the flag lets a later RELOAD intent retry.
		setLoading(this, false);
		((TextView) findViewById(R.id.error)).setText(message.equals("") ? getString(R.string.load_failed) : message);
		findViewById(R.id.loadFail).setVisibility(View.VISIBLE);
	}

	public static PageConfig getPageConfig(main activity)
	{
		return activity.pageConfig;
	}

	public static WebView getWebView(main activity)
	{
		return activity.webView;
	}

	public static ViewGroup getModuleContainer(main activity)
	{
		return activity.moduleContainer;
	}

	public static ModulePageLayout getModuleLayout(main activity)
	{
		return activity.moduleLayout;
	}

	public static void setPageLoaded(boolean loaded)
	{
		pageLoaded = loaded;
	}

	public static void setLoading(main activity, boolean loading)
	{
		activity.loading = loading;
		activity.findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	public static ListView getMenuList(main activity)
	{
		return activity.menuList;
	}

	public static GridView getMenuGrid(main activity)
	{
		return activity.menuGrid;
	}

	public static ArrayList<HashMap<String, Object>> getMenuItems(main activity)
	{
		return activity.pageConfig.menuItems;
	}

	public static ArrayList<ActionItem> getTabItems(main activity)
	{
		return activity.pageConfig.tabItems;
	}

	public static GridView getTabGrid(main activity)
	{
		return activity.tabGrid;
	}

	public static GalleryAdapter getTabAdapter(main activity)
	{
		return activity.tabAdapter;
	}

	public static void setTabAdapter(main activity, GalleryAdapter adapter)
	{
		activity.tabAdapter = adapter;
	}

	/**
	 * The tabs' icons are fetched when any tab names one.
	 */
	public static boolean shouldLoadTabData(main activity)
	{
		// An empty tab list returns false. Every tab's iconUrl must be non-null, because equals is
		// called on it.
		for (ActionItem tab : activity.pageConfig.tabItems)
		{
			if (!tab.iconUrl.equals(""))
			{
				return true;
			}
		}
		return false;
	}

	public static DataLoadTask getTabDataTask(main activity)
	{
		return activity.tabDataTask;
	}

	public static void setTabDataTask(main activity, DataLoadTask task)
	{
		activity.tabDataTask = task;
	}

	public static ConfigLoadTask getConfigTask(main activity)
	{
		return activity.configTask;
	}

	public static void setConfigTask(main activity, ConfigLoadTask task)
	{
		activity.configTask = task;
	}
}
