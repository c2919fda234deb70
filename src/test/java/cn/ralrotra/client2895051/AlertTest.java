/*
 * Tests the alert screen that opens when the server refuses an answer. It checks the alert's
 * message and action buttons, the result code an action returns, and that both an action and back
 * lead to main.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import cn.ralrotra.client2895051.component.AlertDialogActivity;
import standin.AppDriver;

public class AlertTest extends StandInTest
{
	@Test
	public void aRefusedAnswerShowsItsMessageAndItsActionReturnsItsCode()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Open daily from 9:00 to 18:00");
		Activity alert = app.current();
		assertTrue(alert instanceof AlertDialogActivity);
		assertTrue(app.screen().endsWith("[dialog]\nOpening hours are being updated\nTry again later\n"));
		app.tap("Try again later");
		// The tapped action's code, 2 here, is set as the alert's result before it closes.
		assertEquals(2, shadowOf(alert).getResultCode());
		assertTrue(app.current() instanceof main);
	}

	@Test
	public void backClosesTheAlertWithItsScreen() throws Exception
	{
		// Dropping the Actions of list "8"'s Status before launch leaves only the OK button.
		backend.data.getJSONObject("Lists").getJSONObject("8").getJSONObject("Status").remove("Actions");
		AppDriver app = new AppDriver().launch();
		app.tap("Open daily from 9:00 to 18:00");
		assertTrue(app.screen().endsWith("[dialog]\nOpening hours are being updated\nOK\n"));
		app.back();
		assertTrue(app.current() instanceof main);
	}
}
