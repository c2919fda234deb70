/*
 * Tests main, the first screen: its menu and tabs, and the settings fetch once the tabs show. It
 * also checks HTML content taking the module page's place, and the messages shown when the server
 * has no page or does not answer.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

import standin.AppDriver;

public class MainTest extends StandInTest
{
	@Test
	public void showsTheMenuAndTabsAndOpensAnItem() throws Exception
	{
		// Without Module, the page shows only the menu and the tabs.
		backend.data.getJSONObject("PageConfig").remove("Module");
		AppDriver app = new AppDriver().launch();
		assertEquals("News\nShop\nAbout us\nHome\nCart\nMe\n", app.screen());
		app.tap("Shop");
		assertTrue(app.current() instanceof BaseActivity);
		assertTrue(app.screen().startsWith("Menu\nShop\n[Phone number]\n"));
	}

	@Test
	public void fetchesTheAppSettingsOnceTheTabsAreShown()
	{
		// configLoaded is static and outlives a test, so it is cleared first to prove this launch
		// sets it.
		MyApplication.configLoaded = false;
		new AppDriver().launch();
		assertTrue(MyApplication.configLoaded);
		assertEquals("http://www.shop.example/pages/privacy.html", MyApplication.secondLinkUrl);
	}

	@Test
	public void htmlContentWinsOverAModule() throws Exception
	{
		// With HtmlContent added beside Module, the HTML goes into the web view and the module
		// container is hidden.
		backend.data.getJSONObject("PageConfig").put("HtmlContent", "<p>Hello</p>");
		main activity = (main) new AppDriver().launch().current();
		assertEquals("<p>Hello</p>", shadowOf(main.getWebView(activity)).getLastLoadDataWithBaseURL().data);
		assertEquals(View.GONE, main.getModuleContainer(activity).getVisibility());
		assertEquals(View.VISIBLE, ((View) main.getWebView(activity).getParent()).getVisibility());
	}

	@Test
	public void showsTheServersMessageWhenItHasNoPage()
	{
		backend.data.remove("PageConfig");
		assertEquals("The app has no page yet\n", new AppDriver().launch().screen());
	}

	@Test
	public void showsLoadFailedWhenTheServerDoesNotAnswer()
	{
		// With the server stopped, launching shows the load-failed text alone.
		backend.stop();
		assertEquals("Loading failed, please try again later\n", new AppDriver().launch().screen());
	}
}
