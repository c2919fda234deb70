/*
 * Drives the app through its account screens with AppDriver, checking toasts, the current activity
 * and the rendered screen text for logging in and renaming.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;

public class AccountTest extends StandInTest
{
	/**
	 * Taps Log in, fills both fields and submits, so it must be called where a Log in control is
	 * shown.
	 */
	private static void logIn(AppDriver app, String name, String password)
	{
		app.tap("Log in");
		app.type("Name", name);
		app.type("Password", password);
		app.tap("btn_login");
	}

	@Test
	public void aRightPasswordLogsInAndAWrongOneShowsTheServersMessage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		app.tap("My account");
		logIn(app, "anna", "nope");
		assertEquals("Wrong name or password", ShadowToast.getTextOfLatestToast());
		// A failed login keeps LoginActivity open, so only the password is retyped before
		// submitting again.
		assertTrue(app.current() instanceof LoginActivity);
		app.type("Password", "coffee1");
		app.tap("btn_login");
		assertTrue(app.current() instanceof ManageAccountActivity);
		app.tap("My information");
		// The screen text lists each visible text on its own line, each ending in a newline.
		assertEquals("Menu\nMy information\nanna\nPoints: 120\n", app.screen());
	}

	@Test
	public void aChangedNameIsTheOneALaterLogInUses()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		app.tap("My account");
		logIn(app, "ben", "tea2");
		app.tap("Change my name");
		app.type("Password", "tea2");
		app.type("New name", "benny");
		app.tap("OK");
		assertEquals("Your name is now benny", ShadowToast.getTextOfLatestToast());
		// Logging in again under "benny" with the unchanged password shows the rename reached the
		// account, whose information then shows the new name.
		logIn(app, "benny", "tea2");
		app.tap("My information");
		assertEquals("Menu\nMy information\nbenny\nPoints: 40\n", app.screen());
	}
}
