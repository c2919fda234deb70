/*
 * Handles the vibrate checkbox. It sets the summary to the on or off text and puts the new state
 * under the vibrate key, in an editor on the app's private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2895051.LocalSettingsActivity;
import cn.ralrotra.client2895051.R;

public final class VibratePreferenceListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// Set summary to current state
		vibrate.setSummary(((Boolean)newValue) ? activity.getString(R.string.on) : activity.getString(R.string.off));
		
		// Put the value into a preference editor
		SharedPreferences setting = activity.getSharedPreferences("cn.ralrotra.client2895051_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setting.edit();
		editor.putBoolean("vibrate", ((Boolean)newValue));

		// Returning true lets the checkbox take the new value.
		return true;
	}

	private LocalSettingsActivity activity;
	private CheckBoxPreference vibrate;

	public VibratePreferenceListener(LocalSettingsActivity activity, CheckBoxPreference vibrate)
	{
		this.activity = activity;
		this.vibrate = vibrate;
	}
}
