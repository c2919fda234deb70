/*
 * Reacts to the background-notification checkbox being toggled. It starts or stops whichever
 * background service the channel_type string resource selects. It then sets the checkbox summary
 * to the on or off text and commits the new state under the bgnotification key of the app's
 * private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2895051.CheckNewService;
import cn.ralrotra.client2895051.LocalSettingsActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotifyPreferenceListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// Save to preference
		SharedPreferences setting = activity.getSharedPreferences("cn.ralrotra.client2895051_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setting.edit();

		// Start/stop the service that matches the channel type
		if ((Boolean)newValue)
		{
			// The http and socket tests run independently. A channel_type that is neither value
			// starts no service, but the flag is still saved as true.
			if (activity.getString(R.string.channel_type).equals("http"))
				activity.startService(new Intent(activity, CheckNewService.class));
			if (activity.getString(R.string.channel_type).equals("socket"))
				activity.startService(new Intent(activity, TuisongService.class));

			backnotify.setSummary(activity.getString(R.string.on));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		}
		else
		{
			if (activity.getString(R.string.channel_type).equals("http"))
				activity.stopService(new Intent(activity, CheckNewService.class));
			if (activity.getString(R.string.channel_type).equals("socket"))
				activity.stopService(new Intent(activity, TuisongService.class));

			backnotify.setSummary(activity.getString(R.string.off));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}

		// Returning true lets the checkbox keep the new value; the service and the stored flag
		// have already been updated by then.
		return true;
	}

	private LocalSettingsActivity activity;
	private CheckBoxPreference backnotify;

	public BackgroundNotifyPreferenceListener(LocalSettingsActivity activity, CheckBoxPreference backnotify)
	{
		this.activity = activity;
		this.backnotify = backnotify;
	}
}
