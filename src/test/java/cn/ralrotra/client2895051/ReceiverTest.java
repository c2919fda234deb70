/*
 * Tests of anna's receiver list, reached after logging in. They add a receiver whose region is
 * picked in three taps, check that the first missing field is refused with its own toast, and edit
 * a receiver and then set it as the default.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;

public class ReceiverTest extends StandInTest
{
	/** Logs anna in and opens her receivers. */
	private static AppDriver receivers()
	{
		AppDriver app = annaLoggedIn();
		app.tap("My addresses");
		return app;
	}

	@Test
	public void aReceiverAddedWithAPickedRegionShowsInTheList()
	{
		AppDriver app = receivers();
		app.tap("Add a receiver");
		// Tapping the province field opens the picker, and the next three taps choose province,
		// city and district in that order.
		app.tap("receiver_province");
		app.tap("Jiangsu");
		app.tap("Suzhou");
		app.tap("Gusu");
		app.type("Street address", "8 Canal Street");
		app.type("Receiver's name", "Ben Wu");
		app.type("Mobile number", "13900000002");
		app.type("Post code", "215000");
		app.tap("Save");
		// A row shows the name, then the region parts and the street joined by spaces.
		assertTrue(app.screen().contains("Ben Wu\nJiangsu Suzhou Gusu 8 Canal Street\n"));
	}

	@Test
	public void theFirstMissingFieldIsRefusedWithItsMessage()
	{
		AppDriver app = receivers();
		app.tap("Add a receiver");
		// On an empty form the region is checked first, so its message is the one shown.
		app.tap("Save");
		assertEquals("Please pick the province, city and district", ShadowToast.getTextOfLatestToast());
		app.tap("receiver_province");
		app.tap("Zhejiang");
		app.tap("Ningbo");
		app.tap("Haishu");
		app.type("Street address", "2 Harbour Road");
		app.tap("Save");
		assertEquals("Please enter the receiver's name", ShadowToast.getTextOfLatestToast());
		// screen() prints an empty field as its hint in brackets, so this shows the name field is
		// still empty.
		assertTrue(app.screen().contains("[Receiver's name]"));
	}

	@Test
	public void anEditedReceiverShowsChangedAndSetAsDefaultReloadsTheList()
	{
		AppDriver app = receivers();
		// Each tap hits the first visible view that shows "Edit", so the two taps can land on
		// different views.
		app.tap("Edit");
		app.tap("Edit");
		app.type("Street address", "9 Canal Street");
		app.tap("Save");
		assertTrue(app.screen().contains("\n9 Canal Street\nAnna Li\n"));
		app.tap("Set as default");
		// After "Set as default" the list shows the row with "Default" under it.
		assertTrue(app.screen().contains("Anna Li\nZhejiang Hangzhou Xihu 9 Canal Street\nDefault\n"));
	}
}
