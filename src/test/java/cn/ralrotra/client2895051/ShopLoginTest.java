package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopLoginTest
{
	private static final String PHONE = "13800000000";
	private BackendStandIn backend;

	@Before
	public void startBackend() throws Exception
	{
		backend = new BackendStandIn();
	}

	@After
	public void stopBackend()
	{
		backend.stop();
	}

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
		MyApplication.currentUser = null;
		AppDriver app = sendCode(PHONE);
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
		assertEquals(0, backend.data.getJSONObject("Codes").length());
	}

	@Test
	public void aWrongCodeShowsTheServersMessageAndStays()
	{
		AppDriver app = sendCode(PHONE);
		app.type("Code", "9999");
		app.tap("btn_login");
		assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
		assertTrue(app.current() instanceof BaseActivity);
	}
}
