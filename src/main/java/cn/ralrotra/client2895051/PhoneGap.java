/*
 * onCreate makes the splash views and a fresh ready latch, then fetches the app settings on a new
 * thread and hands the Splash object to a SplashHolder through MessageUtil's handler. The static
 * setters and getters let other classes build and reach the layout. setMainLayout fills the given
 * layout with the logo row, the hint row and the status line. setupWebView puts the web view at
 * the back of the root frame, and it must run before loadUrl, which calls straight into that view.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.apache.cordova.CordovaWebView;

import unnamed.ApiClient;
import unnamed.MessageUtil;
import unnamed.SearchUrl;
import unnamed.SplashFadeRunnable;
import unnamed.SplashHolder;

/**
 * The HTML5 app: a splash (the app settings' Splash: its image, background and delay; a touch
 * skips it) over the web view, which registers the app's plugin and loads the page of the url
 * extra. The ready latch opens once the splash is gone.
 */
public class PhoneGap extends Activity
{
	/**
	 * Static, so the latch belongs to the latest PhoneGap created; each onCreate replaces it with
	 * a new latch of count 1.
	 */
	private static CountDownLatch readyLatch;
	public View mainView;
	private FrameLayout rootView;
	private LinearLayout mainLayout;
	private LinearLayout logoRow;
	private FrameLayout logoFrame;
	private LinearLayout hintRow;
	private TextView hintText;
	private TextView statusView;
	private ImageView logoImage;
	private CordovaWebView webView;
	/**
	 * Built once in onCreate and handed out by getHideTask.
	 */
	private Runnable hideTask;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readyLatch = new CountDownLatch(1);
		rootView = new FrameLayout(this);
		mainView = rootView;
		logoRow = new LinearLayout(this);
		logoFrame = new FrameLayout(this);
		hintRow = new LinearLayout(this);
		hintText = new TextView(this);
		statusView = new TextView(this);
		hideTask = new SplashFadeRunnable(this);
		new Thread(new Runnable()
		{
			public void run()
			{
				SearchUrl splash;
				try
				{
					SearchUrl settings = ApiClient.fetchAppConfig(PhoneGap.this);
					// A settings object without a Splash key gives an empty object here. A failed
					// fetch falls into the catch, which leaves splash null.
					splash = settings.has("Splash") ? settings.getObject("Splash") : new SearchUrl("{}");
				}
				catch (Exception e)
				{
					ApiClient.log("PhoneGap", "settings: " + e);
					splash = null;
				}
				// Copied to a final local so the posted runnable can read it.
				final SearchUrl config = splash;
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						try
						{
							// A null config from a failed fetch is replaced by an empty object, so
							// the splash still starts. An exception while building or starting it
							// is only logged.
							SplashHolder holder = new SplashHolder(PhoneGap.this, new SplashHolder.Config(config == null ? new SearchUrl("{}") : config));
							// The hint stays empty unless the config turns on touch to skip.
							hintText.setText(holder.config.touchToSkip ? getString(R.string.touch_to_skip) : "");
							holder.start();
						}
						catch (Exception e)
						{
							ApiClient.log("PhoneGap", "splash: " + e);
						}
					}
				});
			}
		}).start();
	}

	public static CountDownLatch getReadyLatch()
	{
		return readyLatch;
	}

	public static void loadUrl(PhoneGap activity, String url)
	{
		activity.webView.loadUrl(url);
	}

	/** The web view, under the splash. */
	public static void setupWebView(PhoneGap activity)
	{
		activity.webView = new CordovaWebView(activity);
		activity.webView.getSettings().setJavaScriptEnabled(true);
		// Index 0 puts the web view first in the frame, so the splash views, added before or
		// after, draw above it.
		activity.rootView.addView(activity.webView, 0);
	}

	/** The splash: the logo row, the hint row and the status line. */
	public static void setMainLayout(PhoneGap activity, LinearLayout layout)
	{
		activity.mainLayout = layout;
		layout.addView(activity.logoRow);
		layout.addView(activity.hintRow);
		layout.addView(activity.statusView);
	}

	public static void setLogoImage(PhoneGap activity, ImageView image)
	{
		activity.logoImage = image;
	}

	public static CordovaWebView getWebView(PhoneGap activity)
	{
		return activity.webView;
	}

	public static FrameLayout getRootView(PhoneGap activity)
	{
		return activity.rootView;
	}

	/**
	 * This getter and the seven after it all return the one layout given to setMainLayout, and
	 * each returns null until that call.
	 */
	public static LinearLayout getOverlay(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getFillView(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getCenterLayout(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getVerticalLayout(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getBackgroundView(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getTouchView(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getSplashView(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static LinearLayout getSplashCover(PhoneGap activity)
	{
		return activity.mainLayout;
	}

	public static ImageView getLogoImage(PhoneGap activity)
	{
		return activity.logoImage;
	}

	public static LinearLayout getLogoRow(PhoneGap activity)
	{
		return activity.logoRow;
	}

	public static FrameLayout getLogoFrame(PhoneGap activity)
	{
		return activity.logoFrame;
	}

	public static LinearLayout getHintRow(PhoneGap activity)
	{
		return activity.hintRow;
	}

	public static TextView getHintText(PhoneGap activity)
	{
		return activity.hintText;
	}

	public static TextView getStatusView(PhoneGap activity)
	{
		return activity.statusView;
	}

	public static Runnable getHideTask(PhoneGap activity)
	{
		return activity.hideTask;
	}
}
