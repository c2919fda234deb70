/*
 * Tests of logging in with a phone number and a texted code from the Shop tab. sendCode covers the
 * steps every test shares, and each test then checks the result: the code stored by the backend
 * logs in, a short number never reaches the backend, and a wrong code shows the server's message.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;

public class ShopLoginTest extends StandInTest
{
	private static final String PHONE = "13800000000";

	private static AppDriver sendCode(String phone)
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Shop");
		app.type("Phone number", phone);
		app.tap("Get a code");
		return app;
	}

	@Test
	public void theSentCodeLogsInAndSetsTheCurrentUser() throws Exception
	{
		// Clearing the user first means the check below proves that the login set it.
		MyApplication.currentUser = null;
		AppDriver app = sendCode(PHONE);
		// The backend keeps the code it sent under the phone number in "Codes".
		app.type("Code", backend.data.getJSONObject("Codes").getString(PHONE));
		app.tap("btn_login");
		assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
		assertEquals("P" + PHONE, MyApplication.currentUser);
		assertTrue(app.current() instanceof main);
	}

	@Test
	public void aShortPhoneNumberIsRefusedBeforeAnyRequest() throws Exception
	{
		sendCode("1380000");
		assertEquals("A phone number has 11 digits", ShadowToast.getTextOfLatestToast());
		// Since "Codes" is still empty, no code request reached the backend.
		assertEquals(0, backend.data.getJSONObject("Codes").length());
	}

	@Test
	public void aWrongCodeShowsTheServersMessageAndStays()
	{
		AppDriver app = sendCode(PHONE);
		app.type("Code", "9999");
		app.tap("btn_login");
		assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
		// The front screen is still a BaseActivity, not the main screen that a login leads to.
		assertTrue(app.current() instanceof BaseActivity);
	}
}
