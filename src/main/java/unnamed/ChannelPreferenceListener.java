/*
 * Handles a change to the interval list. It shows the matching localized label as the summary and
 * commits the raw value under the interval key of the app's private preferences. On the http
 * channel it also restarts the polling service by stopping it and then starting it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2895051.CheckNewService;
import cn.ralrotra.client2895051.LocalSettingsActivity;
import cn.ralrotra.client2895051.R;

public final class ChannelPreferenceListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// i ends at the first of the three interval values equal to newValue, and the same index
		// picks the label; e.g. a match at index 1 shows intervalLabels[1].
		int i;

		// Get localized label of current value
		for (i = 0; i < 3; ++i)
			if (activity.intervalValues[i].equals(newValue))
				break;
		channel.setSummary(activity.intervalLabels[i]);

		// Save the value to preference
		SharedPreferences setting = activity.getSharedPreferences("cn.ralrotra.client2895051_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setting.edit();
		editor.putString("interval", (String)newValue);
		editor.commit();

		// Restart the polling service when the channel type is http
		if (activity.getString(R.string.channel_type).equals("http"))
		{
			activity.stopService(new Intent(activity, CheckNewService.class));
			activity.startService(new Intent(activity, CheckNewService.class));
		}

		return true;
	}

	private LocalSettingsActivity activity;
	private ListPreference channel;

	public ChannelPreferenceListener(LocalSettingsActivity activity, ListPreference channel)
	{
		this.activity = activity;
		this.channel = channel;
	}
}
