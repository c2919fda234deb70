/*
 * Listens to the accelerometer from bind until the view is detached. Each reading above the
 * threshold starts a thread that fetches the action's first page, picks a random entry and posts
 * its title and summary to the text view on the main thread. Tapping the text opens the picked
 * entry's action, if it has one.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ApiClient;
import unnamed.MessageUtil;
import unnamed.NewsItem;

/**
 * Shake to pick: each shake of the phone fetches the action's entries and shows one of them at
 * random, which a tap opens.
 */
public class CShakeView extends LinearLayout implements SensorEventListener, View.OnClickListener
{
	/**
	 * Twice standard gravity, about 19.6 m/s²; a phone at rest reads about 9.8, so only a sharp
	 * movement passes.
	 */
	private static final float SHAKE = 2 * SensorManager.GRAVITY_EARTH;
	private BaseActivity activity;
	private ActionItem item;
	private NewsItem entry;
	private final TextView text;
	private final Random random = new Random();

	public CShakeView(Context context)
	{
		super(context);
		text = new TextView(context);
		text.setText(R.string.shake_hint);
		text.setOnClickListener(this);
		addView(text);
	}

	public void bind(BaseActivity activity, ActionItem item)
	{
		this.activity = activity;
		this.item = item;
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	public void onSensorChanged(SensorEvent event)
	{
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Length of the acceleration vector, gravity included: (0, 0, 9.8) gives 9.8 and does not
		// trigger, while (18, 0, 9.8) gives about 20.5 and does.
		if (Math.sqrt(x * x + y * y + z * z) > SHAKE)
		{
			// Each reading over the threshold starts its own thread, so one shake that spans
			// several readings fetches several times.
			new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						final ActionListResult result = ApiClient.fetchList(activity, item, "", 1, 0, true);
						// With no entries nothing changes and the earlier pick stays.
						if (result.entries.size() > 0)
						{
							// Set on the worker thread before the post; onClick reads it on the
							// main thread.
							entry = result.entries.get(random.nextInt(result.entries.size()));
							MessageUtil.handler.post(new Runnable()
							{
								public void run()
								{
									text.setText(entry.title + "\n" + entry.summary);
								}
							});
						}
					}
					catch (Exception e)
					{
						// Failures are only logged, and the text keeps its last value.
						ApiClient.log("CShakeView", "shake: " + e);
					}
				}
			}).start();
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	public void onClick(View view)
	{
		if (entry != null && entry.action != null)
		{
			MessageUtil.open(activity, entry.action, null);
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Unregisters from the same sensor service, so readings stop once the view leaves the
		// window; activity must already be set by bind.
		super.onDetachedFromWindow();
		((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
	}
}
