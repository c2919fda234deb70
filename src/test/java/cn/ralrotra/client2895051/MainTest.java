package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppDriver;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainTest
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
	public void showsTheMenuAndTabsAndOpensAnItem() throws Exception
	{
		backend.data.getJSONObject("PageConfig").remove("Module");
		AppDriver app = new AppDriver().launch();
		assertEquals("News\nShop\nAbout us\nHome\nCart\nMe\n", app.screen());
		app.tap("Shop");
		assertTrue(app.current() instanceof BaseActivity);
		assertEquals("Shop\n", app.screen());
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
		backend.stop();
		assertEquals("Loading failed, please try again later\n", new AppDriver().launch().screen());
	}
}
