/*
 * Tests two web screens. The HTML5 game screen shows a splash overlay first. The HTML mode screen
 * keeps its top bar of icons hidden until the web view is touched.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;

import standin.AppDriver;

public class HtmlAppTest extends StandInTest
{
	@Test
	public void theHtml5AppShowsItsSplashThenItsPage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Play our game");
		PhoneGap game = (PhoneGap) app.current();
		assertEquals("Coffee game\nMatch the beans to their country.\nTouch to skip\n", app.screen());
		// Advancing the main looper by five seconds lets the splash end: the overlay is gone, the
		// static ready latch is at zero and the skip hint leaves the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, PhoneGap.getOverlay(game).getVisibility());
		assertEquals(0, PhoneGap.getReadyLatch().getCount());
		assertEquals("Coffee game\nMatch the beans to their country.\n", app.screen());
	}

	@Test
	public void theHtmlModeShowsItsIconsOnATouchAndAnIconRunsItsAction()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Our web shop");
		HtmlModeActivity shop = (HtmlModeActivity) app.current();
		assertEquals(View.GONE, HtmlModeActivity.getTopBar(shop).getVisibility());
		// A tap on web_view shows the top bar and counts the static latch down to zero; tapping an
		// icon then runs its action, here the News list.
		app.tap("web_view");
		assertEquals(View.VISIBLE, HtmlModeActivity.getTopBar(shop).getVisibility());
		assertEquals(0, HtmlModeActivity.getLatch().getCount());
		app.tap("icon");
		assertTrue(app.screen().startsWith("Menu\nNews\nSummer opening hours\n"));
	}
}
