package cn.ralrotra.client2895051;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppDriver;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MenuBarTest
{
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

	@Test
	public void theMenuSlidesInWithItsItemsAndAnActionOpens()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("News");
		app.tap("Menu");
		assertTrue(app.screen().endsWith("Double points on Friday\nHome\nAbout\nGestures\nExit\nNews\nShop\nAbout us\n"));
		app.tap("About us");
		assertTrue(app.screen().startsWith("Menu\nAbout us\nReload\nAbout us\nAuthor:The team\n"));
		app.tap("Menu");
		app.tap("Menu");
		assertTrue(app.screen().endsWith("See the news\n"));
	}

	@Test
	public void homeReturnsToMain()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("News");
		app.tap("Menu");
		app.tap("Home");
		assertTrue(app.current() instanceof main);
	}
}
