/*
 * Fills the activity's main screen from its page config, reading and writing state through main's
 * static accessors. Configured HTML content goes into the web view. Otherwise a configured module
 * is added to the module container together with its background. With neither, the menu items show
 * as a grid or a list depending on the list style. It then sets up the tab bar when tab items
 * exist and finally marks the page loaded and no longer loading.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.main;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PageLoadTask implements Runnable {
	private main activity;

	public PageLoadTask(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Only the module path leaves this true, and that path shows its own views when the page
		// is added.
		boolean contentShown = true;
		// HTML content takes precedence over a module when both are set.
		if (!main.getPageConfig(this.activity).htmlContent.equals("") || main.getPageConfig(this.activity).module != null) {
			((TextView) this.activity.findViewById(R.id.lstate_text)).setText(R.string.loading_backhandle);
			if (!main.getPageConfig(this.activity).htmlContent.equals("")) {
				main.getWebView(this.activity).loadDataWithBaseURL(ServerConfig.getBaseUrl(this.activity, ""), main.getPageConfig(this.activity).htmlContent, "text/html", "utf-8", "");
				// The page shows in the rows that the menu path sets up below.
				contentShown = false;
			} else {
				// A background colour of 0 leaves the container's colour unchanged.
				if (main.getPageConfig(this.activity).module.backgroundColor != 0) {
					main.getModuleContainer(this.activity).setBackgroundColor(main.getPageConfig(this.activity).module.backgroundColor);
				}
				if (!(main.getPageConfig(this.activity).module.backgroundImageUrl == null || "".equals(main.getPageConfig(this.activity).module.backgroundImageUrl))) {
					new ImageLoadTask(this.activity, main.getModuleContainer(this.activity), main.getPageConfig(this.activity).module.backgroundImageUrl).execute();
				}
				ApiClient.log("addModulePage           2");
				// If addModulePage returns false, the views stay as they were, though the end of
				// run still marks the page loaded.
				if (main.getModuleLayout(this.activity).addModulePage(main.getPageConfig(this.activity).module, null)) {
					main.getModuleContainer(this.activity).setVisibility(View.VISIBLE);
					this.activity.findViewById(R.id.loadFail).setVisibility(View.GONE);
					this.activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
					this.activity.findViewById(R.id.progressLinearLayout2).setVisibility(View.VISIBLE);
					this.activity.findViewById(R.id.progressLinearLayout3).setVisibility(View.VISIBLE);
					main.setPageLoaded(true);
					main.setLoading(this.activity, false);
				}
			}
		} else {
			// List style 0 shows a grid of image and text; any other value shows a list that also
			// has a comment line.
			if (main.getPageConfig(this.activity).listStyle == 0) {
				main.getMenuList(this.activity).setVisibility(View.GONE);
				main.getMenuGrid(this.activity).setVisibility(View.VISIBLE);
				main.getMenuGrid(this.activity).setAdapter(new MapListAdapter(this.activity, main.getMenuItems(this.activity), R.layout.d3_maplist_item, new String[]{"ItemImage", "ItemText"}, new int[]{R.id.d3maplist_item_image, R.id.d3maplist_item_text}));
				main.getMenuGrid(this.activity).setOnItemClickListener(new GridItemClickListener(this.activity));
			} else {
				main.getMenuGrid(this.activity).setVisibility(View.GONE);
				main.getMenuList(this.activity).setVisibility(View.VISIBLE);
				main.getMenuList(this.activity).setAdapter(new MapListAdapter(this.activity, main.getMenuItems(this.activity), R.layout.d3_maplist_item2, new String[]{"ItemImage", "ItemText", "ItemComment"}, new int[]{R.id.item_icon, R.id.item_title, R.id.item_comment}));
				main.getMenuList(this.activity).setOnItemClickListener(new GridItemClickListener(this.activity));
			}
			contentShown = false;
		}
		if (main.getTabItems(this.activity).size() > 0) {
			main.getTabGrid(this.activity).setNumColumns(main.getTabItems(this.activity).size());
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// Column width is 60 px for screens up to 320 px wide, (width-40)/4 up to 480 px, and
			// 120 otherwise. For example, 480 px gives (480-40)/4 = 110.
			int width = displayMetrics.widthPixels <= 320 ? 60 : displayMetrics.widthPixels <= 480 ? (displayMetrics.widthPixels - 40) / 4 : 120;
			main.getTabGrid(this.activity).setColumnWidth(width);
			// The adapter, click listener and background loads are set up only while no tab
			// adapter exists, so a repeat run only updates the columns.
			if (main.getTabAdapter(this.activity) == null) {
				main.setTabAdapter(this.activity, new GalleryAdapter(this.activity, this.activity, main.getTabItems(this.activity)));
				main.getTabGrid(this.activity).setAdapter(main.getTabAdapter(this.activity));
				main.getTabGrid(this.activity).setOnItemClickListener(new GridItemClickListener(this.activity));
				if (main.shouldLoadTabData(this.activity)) {
					main.setTabDataTask(this.activity, new DataLoadTask(this.activity, null, main.getTabAdapter(this.activity)));
					// On Honeycomb and later the task runs on a newly made pool with 3 core
					// threads; earlier versions use plain execute.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						main.getTabDataTask(this.activity).executeOnExecutor(new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()));
					} else {
						main.getTabDataTask(this.activity).execute();
					}
				}
				if (!MyApplication.configLoaded) {
					main.setConfigTask(this.activity, new ConfigLoadTask(this.activity));
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						main.getConfigTask(this.activity).executeOnExecutor(new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()));
					} else {
						main.getConfigTask(this.activity).execute();
					}
				}
			}
		} else {
			main.getTabGrid(this.activity).setVisibility(View.GONE);
		}
		// The HTML and menu paths show the tab background and progress rows here.
		if (!contentShown) {
			this.activity.findViewById(R.id.main_tab_widget).setBackgroundResource(R.drawable.tabbg);
			this.activity.findViewById(R.id.loadFail).setVisibility(View.GONE);
			this.activity.findViewById(R.id.progressLinearLayout2).setVisibility(View.VISIBLE);
			this.activity.findViewById(R.id.progressLinearLayout3).setVisibility(View.VISIBLE);
		}
		// This runs on every path, including after a failed addModulePage.
		main.setPageLoaded(true);
		main.setLoading(this.activity, false);
	}
}
