/*
 * Sets up app-wide state when the process starts. It keeps itself in instance, registers itself
 * for activity lifecycle callbacks, initialises the map manager, and defers further setup to an
 * ApplicationInitRunnable posted on the main looper. Of the lifecycle callbacks, only
 * onActivityResumed does anything.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;

import unnamed.AppGeneralListener;
import unnamed.ApplicationInitRunnable;

/**
 * The app: its state shared across screens, and the screen in front.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks
{
	public static MyApplication instance;
	public static Context currentActivity;
	public static Object currentUser;
	public static boolean configLoaded = false;
	public static String firstLinkUrl;
	public static String secondLinkUrl;
	public boolean mapKeyValid = true;
	private boolean initializing;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		// Stays true until setInitializing clears it; the posted runnable can only run after
		// onCreate has returned.
		initializing = true;
		registerActivityLifecycleCallbacks(this);
		new BMapManager(this).init(new AppGeneralListener());
		new Handler(Looper.getMainLooper()).post(new ApplicationInitRunnable(this));
	}

	public static void setInitializing(MyApplication application, boolean initializing)
	{
		application.initializing = initializing;
	}

	public void onActivityResumed(Activity activity)
	{
		// Nothing clears this on pause or destroy, so it keeps the last activity that resumed.
		currentActivity = activity;
	}

	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	public void onActivityStarted(Activity activity)
	{
	}

	public void onActivityPaused(Activity activity)
	{
	}

	public void onActivityStopped(Activity activity)
	{
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	public void onActivityDestroyed(Activity activity)
	{
	}
}
