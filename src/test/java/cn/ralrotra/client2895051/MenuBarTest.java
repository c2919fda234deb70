/*
 * Tests the slide-in menu of a list screen: its items, opening an action from it, and Home
 * returning to main.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.AppDriver;

public class MenuBarTest extends StandInTest
{
	@Test
	public void theMenuSlidesInWithItsItemsAndAnActionOpens()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("News");
		app.tap("Menu");
		// The menu's items follow the list's last entry in the screen text.
		assertTrue(app.screen().endsWith("Double points on Friday\nHome\nAbout\nGestures\nExit\nNews\nShop\nAbout us\n"));
		app.tap("About us");
		assertTrue(app.screen().startsWith("Menu\nAbout us\nReload\nAbout us\nAuthor:The team\n"));
		app.tap("Menu");
		app.tap("Menu");
		// Tapping Menu twice on the About us screen leaves the screen ending with three other
		// entries.
		assertTrue(app.screen().endsWith("Our price list\nWatch us roast\nFind our shop\n"));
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
