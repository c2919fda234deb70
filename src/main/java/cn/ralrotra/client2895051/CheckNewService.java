/*
 * Polls the server's Notice page on one background thread, at a fixed rate set by the "interval"
 * setting in minutes, and posts each returned notice as a notification. Settings come from the
 * app's default shared preferences file. The last notice ID stored there is sent with each poll
 * and updated after each notice is posted, so each poll asks only for notices after that ID.
 */
package cn.ralrotra.client2895051;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ApiClient;
import unnamed.HttpClient;
import unnamed.SearchUrl;
import unnamed.ServerConfig;

/**
 * Background notices: asks the server for new notices as often as the settings say and posts each
 * one as a notification, within the settings' hours, vibrating where they say so.
 */
public class CheckNewService extends Service
{
	private ScheduledExecutorService poller;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		SharedPreferences settings = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
		// Only the first start creates the schedule; later starts keep it and its interval
		// unchanged. The first check runs at once (delay 0), and the default "15" then gives one
		// check every 15 minutes.
		if (poller == null)
		{
			poller = Executors.newSingleThreadScheduledExecutor();
			poller.scheduleAtFixedRate(new Runnable()
			{
				public void run()
				{
					check();
				}
			}, 0, Long.parseLong(settings.getString("interval", "15")), TimeUnit.MINUTES);
		}
		// START_STICKY asks the system to restart the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy()
	{
		if (poller != null)
		{
			poller.shutdownNow();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	private void check()
	{
		SharedPreferences settings = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// For example, starttime 8 and endtime 22 let hours 8 to 21 poll and skip hour 22. The
		// defaults 0 and 24 let every hour through.
		if (hour < Integer.parseInt(settings.getString("starttime", "0")) || hour >= Integer.parseInt(settings.getString("endtime", "24")))
		{
			return;
		}
		try
		{
			SearchUrl answer = new SearchUrl(HttpClient.request(this, ServerConfig.getBaseUrl(this, "") + "/app/Notice." + ServerConfig.pageExtension + "?LastID=" + settings.getInt("lastnotice", 0) + ServerConfig.getCommonParams(this), 0, false, true));
			NotificationManager notices = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Android needs a channel for notifications, and creating a channel with an existing
			// ID again does no harm.
			notices.createNotificationChannel(new NotificationChannel("notices", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
			for (SearchUrl notice : answer.getArray("Notices").items)
			{
				Notification.Builder builder = new Notification.Builder(this, "notices").setSmallIcon(R.drawable.default_image).setContentTitle(notice.getString("Title")).setContentText(notice.getString("Text"));
				if (settings.getBoolean("vibrate", true))
				{
					// No delay, then 300 ms of vibration.
					builder.setVibrate(new long[] { 0, 300 });
				}
				// The notice's ID is the notification ID, so a notice with the same ID replaces
				// the earlier notification. The ID is stored right after posting, so if a later
				// notice fails, the last posted one is where the next poll starts.
				notices.notify(notice.getInt("ID"), builder.build());
				settings.edit().putInt("lastnotice", notice.getInt("ID")).apply();
			}
		}
		catch (Exception e)
		{
			ApiClient.log("CheckNewService", "notices: " + e);
		}
	}
}
