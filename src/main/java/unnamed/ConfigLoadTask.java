/*
 * Runs on a background thread and stores the two links into MyApplication's static fields, an
 * absent key becoming empty text.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.main;

/**
 * Fetches the app's settings once: the links that the log-in screen offers.
 */
public final class ConfigLoadTask extends AsyncTask<Object, Object, Object>
{
	private main activity;

	public ConfigLoadTask(main activity)
	{
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		try
		{
			SearchUrl config = ApiClient.fetchAppConfig(activity);
			MyApplication.firstLinkUrl = config.has("FirstLinkUrl") ? config.getString("FirstLinkUrl") : "";
			MyApplication.secondLinkUrl = config.has("SecondLinkUrl") ? config.getString("SecondLinkUrl") : "";
			// Set only after both links are stored; any failure skips it and is just logged, so
			// the flag stays as it was.
			MyApplication.configLoaded = true;
		}
		catch (Exception e)
		{
			ApiClient.log("ConfigLoadTask", e.toString());
		}
		return null;
	}
}
