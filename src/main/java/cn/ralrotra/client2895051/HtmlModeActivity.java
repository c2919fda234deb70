/*
 * Loads the HTML mode settings on a background thread, then on the main thread loads the page and
 * adds one icon per setting to the top or bottom bar. hideRunnable is posted three seconds after
 * creation. The static getters and setters give other classes this screen's views, its file
 * chooser callback and a shared latch, which show() resets to one count per icon. A file picked
 * with request code 1 goes back to the stored callback.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import cn.ralrotra.client2895051.component.LayoutRelative;
import unnamed.ActionItem;
import unnamed.ActivityHolder;
import unnamed.ApiClient;
import unnamed.FadeOutRunnable;
import unnamed.IconLoadTask;
import unnamed.MessageUtil;
import unnamed.SearchUrl;

/**
 * The app's HTML mode: its page (the server's HtmlMode settings) under a cover that fades, with a
 * top and a bottom bar of icons, each running its first action (in mode 0), shown once the page
 * is first touched.
 */
public class HtmlModeActivity extends Activity
{
	/**
	 * Static, so it is shared by all instances. It starts at zero, so waiting on it before any
	 * settings arrive returns at once.
	 */
	private static CountDownLatch latch = new CountDownLatch(0);
	public Config displayConfig;
	public LayoutRelative rootView;
	public LayoutRelative touchState;
	private boolean hasIcons;
	private ValueCallback fileCallback;
	private final Runnable hideRunnable = new FadeOutRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_mode);
		rootView = (LayoutRelative) findViewById(R.id.content);
		touchState = rootView;
		final WebView page = (WebView) findViewById(R.id.web_view);
		new ActivityHolder(this).attach(page);
		// The cover task runs after 3000 ms whether or not the settings have arrived.
		rootView.postDelayed(hideRunnable, 3000);
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					// The fetch and parse stay off the main thread. show() touches views, so it is
					// posted to the main handler.
					final Config config = new Config(ApiClient.fetchHtmlMode(HtmlModeActivity.this));
					MessageUtil.handler.post(new Runnable()
					{
						public void run()
						{
							show(config, page);
						}
					});
				}
				catch (Exception e)
				{
					ApiClient.log("HtmlModeActivity", "settings: " + e);
				}
			}
		}).start();
	}

	private void show(Config config, WebView page)
	{
		displayConfig = config;
		// A new latch replaces the old one, with one count per icon; for example, three icons give
		// a count of 3.
		latch = new CountDownLatch(config.icons.size());
		for (int i = 0; i < config.icons.size(); i++)
		{
			ImageView icon = new ImageView(this);
			// Every icon gets the same view ID.
			icon.setId(R.id.icon);
			((LinearLayout) (config.bottom.get(i) ? getBottomBar(this) : getTopBar(this))).addView(icon);
			// The image is requested at size 96, and the task gets this icon's action list.
			new IconLoadTask(this, this, icon, config.actions.get(i)).execute(ApiClient.buildImageUrl(this, config.icons.get(i), 96));
		}
		page.loadUrl(config.url);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && fileCallback != null)
		{
			// A cancelled pick or missing data hands null to the callback. The callback is then
			// cleared, so it is answered only once.
			fileCallback.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
			fileCallback = null;
		}
	}

	public static CountDownLatch getLatch()
	{
		return latch;
	}

	public static void setHasIcons(HtmlModeActivity activity, boolean hasIcons)
	{
		activity.hasIcons = hasIcons;
	}

	public static Runnable getHideRunnable(HtmlModeActivity activity)
	{
		return activity.hideRunnable;
	}

	public static View getFadeView(HtmlModeActivity activity)
	{
		return activity.findViewById(R.id.fade_view);
	}

	public static View getOverlay(HtmlModeActivity activity)
	{
		return activity.findViewById(R.id.overlay);
	}

	public static View getTopBar(HtmlModeActivity activity)
	{
		return activity.findViewById(R.id.topToolBar);
	}

	public static View getBottomBar(HtmlModeActivity activity)
	{
		return activity.findViewById(R.id.main_tab_widget);
	}

	public static void setFileCallback(HtmlModeActivity activity, ValueCallback callback)
	{
		activity.fileCallback = callback;
	}

	public static ValueCallback getFileCallback(HtmlModeActivity activity)
	{
		return activity.fileCallback;
	}

	/**
	 * The HTML mode settings: the page, the mode (0 makes the icons run their actions), and each
	 * icon's image, bar and actions.
	 */
	public static final class Config
	{
		/**
		 * Defaults to 0 when the Mode key is absent.
		 */
		public final int mode;
		public final String url;
		/**
		 * icons, bottom and actions run in parallel: index i in each list describes the same icon.
		 */
		final ArrayList<String> icons = new ArrayList<String>();
		final ArrayList<Boolean> bottom = new ArrayList<Boolean>();
		final ArrayList<ArrayList<ActionItem>> actions = new ArrayList<ArrayList<ActionItem>>();

		Config(SearchUrl data) throws Exception
		{
			mode = data.has("Mode") ? data.getInt("Mode") : 0;
			url = data.getString("Url");
			for (SearchUrl icon : data.getArray("Icons").items)
			{
				icons.add(icon.getString("ImageUrl"));
				// An icon without a Bottom key goes to the top bar.
				bottom.add(icon.has("Bottom") && icon.getBoolean("Bottom"));
				ArrayList<ActionItem> items = new ArrayList<ActionItem>();
				for (SearchUrl action : icon.getArray("Actions").items)
				{
					items.add(new ActionItem(action));
				}
				actions.add(items);
			}
		}
	}
}
