/*
 * Tests of the article page and the in-app browser. AppDriver.screen prints a web view as its page
 * text with the tags dropped, so most checks compare whole screens. The tests follow links and
 * history with Back and the back and forward controls, switch on night mode and hidden images,
 * open the image viewer, the player and the browser, and confirm a download that goes to another
 * app.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import standin.AppDriver;

public class WebPageTest extends StandInTest
{
	private static final String ABOUT = "Menu\nAbout us\nReload\nAbout us\nAuthor:The team\nWe roast our own coffee since 2010.\n\uFFFC\nOur history\nSee the news\nOur price list\nWatch us roast\nFind our shop\n";

	@Test
	public void anArticleShowsItsTextAndFollowsItsLinksBackThroughItsHistory()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("About us");
		assertEquals(ABOUT, app.screen());
		app.tap("Our history");
		// The toast is printed first because screen() lists the last toast shown since the tap.
		assertEquals("[toast] Back at the top of the page\nMenu\nOur history\nReload\nOur history\nIt began with one small shop by the river.\n", app.screen());
		app.back();
		assertEquals(ABOUT, app.screen());
		app.tap("See the news");
		assertTrue(app.screen().startsWith("Menu\nNews\nSummer opening hours\n"));
	}

	@Test
	public void nightModeShowsTheArticleLightOnBlack()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("About us");
		BaseActivity activity = (BaseActivity) app.current();
		RoboMenu menu = new RoboMenu(activity);
		// The menu is only prepared, not created, and then the item with id 5 is clicked directly;
		// settle then lets the page reload with the new style.
		activity.onPrepareOptionsMenu(menu);
		((RoboMenuItem) menu.findItem(5)).click();
		app.settle();
		WebView page = (WebView) activity.findViewById(R.id.web_view);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("background-color:#000000;color:#dddddd"));
	}

	@Test
	public void hidingImagesShowsTheImagesLinkInItsPlace()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("About us");
		// menu() opens the options menu, and the next tap is matched against its titles before any
		// view.
		app.menu();
		app.tap("Hide images");
		// With images hidden, the text 【Image】 stands where the picture was.
		assertEquals(ABOUT.replace("\uFFFC", "\u3010Image\u3011"), app.screen());
	}

	@Test
	public void theArticlesImageVideoAndInAppLinksOpenTheViewerThePlayerAndTheBrowser()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("About us");
		// tapLink also matches a link by its href, so this taps the image link; the viewer gets
		// the address without the "img:" prefix.
		app.tap("img:/upload/article/roastery.png");
		assertEquals("/upload/article/roastery.png", ImageViewerActivity.getSourceUrl((ImageViewerActivity) app.current()));
		app.back();
		app.tap("Watch us roast");
		// The player screen gets the video's address in its "url" extra.
		assertEquals("http://www.shop.example/media/roast.mp4", app.current().getIntent().getStringExtra("url"));
		assertTrue(app.current() instanceof MediaPlayerActivity);
		app.back();
		app.tap("Find our shop");
		assertEquals("Menu\nhttp://www.shop.example/pages/way.html\nTake the river road to the bridge.\n", app.screen());
	}

	@Test
	public void aConfirmedDownloadLineHandsItsAddressToAnotherApp()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("About us");
		// This link answers with a type that is not HTML, so follow hands it to the download
		// listener, which shows the confirmation dialog.
		app.tap("Our price list");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Only the main looper is idled here, not settle, because settle would take the started
		// activity off the queue before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(app.current()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://www.shop.example/pages/prices.pdf", download.getDataString());
	}

	@Test
	public void backGoesBackThroughTheBrowsersPagesThenLeavesIt()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Visit our shop");
		String shop = app.screen();
		// Back first goes back through the web view's own history, and leaves the browser only
		// once that history is used up.
		app.tap("How to find us");
		app.back();
		assertEquals(shop, app.screen());
		app.back();
		assertTrue(app.current() instanceof main);
	}

	@Test
	public void aLinkOpensTheBrowserAndBackReturnsToTheFirstPage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Visit our shop");
		String shop = "Menu\nhttp://www.shop.example/pages/shop.html\nOur shop\nOpen daily from 9:00.\nHow to find us\nOur price list\n";
		assertEquals(shop, app.screen());
		app.tap("How to find us");
		assertEquals("Menu\nhttp://www.shop.example/pages/way.html\nTake the river road to the bridge.\n", app.screen());
		// "back" is matched by id name, so this taps the browser's back control, not the system
		// Back key.
		app.tap("back");
		assertEquals(shop, app.screen());
	}

	@Test
	public void forwardDoesNothingWithoutForwardHistory()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Visit our shop");
		String shop = app.screen();
		// With no forward history, the forward control leaves the same page and the same screen in
		// front.
		app.tap("forward");
		assertEquals(shop, app.screen());
		assertTrue(app.current() instanceof BaseActivity);
	}
}
