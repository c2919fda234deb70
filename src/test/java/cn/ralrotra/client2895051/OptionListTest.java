/*
 * Tests the Me options list: its items, the update check's dialog or toast, and the
 * background-notices switch that posts the notices and saves the choice.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;

public class OptionListTest extends StandInTest
{
	@Test
	public void theOptionsListShowsItsItemsAndTheUpdateCheckTheNewVersion()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		assertEquals("Menu\nMe\nScan a code\nLocal settings\nCheck for an update\nMy account\nAbout\nHome\nExit\n", app.screen());
		app.tap("Check for an update");
		// The dialog lists the server's update text, version and date, with Later and Update now.
		assertTrue(app.screen().endsWith("[dialog]\nNew version\nUpdate：A new version is ready\nVersion：1.1\nDate：2026-12-01\nLater\nUpdate now\n"));
	}

	@Test
	public void theNewestVersionIsSaidSo() throws Exception
	{
		// Setting the server's version to 1.0 leaves no newer version, so only a toast says so.
		backend.data.getJSONObject("Update").put("Version", "1.0");
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		app.tap("Check for an update");
		assertEquals("You have the newest version", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backgroundNoticesOnStartTheChannelsServiceWhichPostsTheNotices()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		app.tap("Local settings");
		app.tap("Background notices");
		// The posted notice leads the screen text, ahead of the switch label and its On state.
		assertTrue(app.screen().startsWith("[notification] Coffee tasting on Saturday: Come at 10:00 and taste our new roast\nBackground notices\nOn\n"));
		// The choice is saved as bgnotification in the app's default preferences file, named after
		// the package plus _preferences.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("cn.ralrotra.client2895051_preferences", Context.MODE_PRIVATE).getBoolean("bgnotification", false));
	}
}
