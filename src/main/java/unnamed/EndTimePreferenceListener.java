/*
 * Handles a change to the end-time list. The summary becomes the chosen value followed by the
 * R.string.to text, and the value is committed under the endtime key of the app's private
 * preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2895051.LocalSettingsActivity;
import cn.ralrotra.client2895051.R;

public final class EndTimePreferenceListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// Get new end time
		end.setSummary((String)newValue + activity.getString(R.string.to));

		// Store into preference file
		SharedPreferences setting = activity.getSharedPreferences("cn.ralrotra.client2895051_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setting.edit();
		editor.putString("endtime", (String)newValue);
		editor.commit();

		// Returning true lets the list preference keep the selected entry as well.
		return true;
	}

	private LocalSettingsActivity activity;
	private ListPreference end;

	public EndTimePreferenceListener(LocalSettingsActivity activity, ListPreference end)
	{
		this.activity = activity;
		this.end = end;
	}
}
