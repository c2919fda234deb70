/*
 * Tests that launch the app through AppDriver, tap entries on the main screen and check which list
 * screen opens and what it shows. The screen is read as newline-joined text. Several tests edit
 * the server's JSON in backend.data while the app runs, so that the next request is refused. They
 * then undo the edit to check that Retry or Reload recovers. The map-key test calls
 * AppGeneralListener directly and reads the shared MyApplication.instance flag.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.ralrotra.client2895051.component.AlertDialogActivity;
import cn.ralrotra.client2895051.view.CListFullView;
import cn.ralrotra.client2895051.view.CListGMapView;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;
import cn.ralrotra.client2895051.view.CListGridView;
import cn.ralrotra.client2895051.view.CShakeView;
import standin.AppDriver;
import unnamed.AppGeneralListener;

public class ActionListTest extends StandInTest
{
	/**
	 * Returns the class of the first child of the current BaseActivity's touchLayer, which these
	 * tests read as the list view the action picked; the cast throws ClassCastException when the
	 * current screen is not a BaseActivity.
	 */
	private static Class<?> listViewOf(AppDriver app)
	{
		return ((BaseActivity) app.current()).touchLayer.getChildAt(0).getClass();
	}

	@Test
	public void aListItemOnMainOpensTheActionsEntries()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("News");
		assertTrue(app.current() instanceof BaseActivity);
		assertEquals("Menu\nNews\nSummer opening hours\nFrom June we open at 8:00\nNew coffee roast\nA dark roast from Yunnan\nMembers day\nDouble points on Friday\n", app.screen());
	}

	@Test
	public void theViewTypePicksTheListView()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Hot");
		assertEquals(CListGridView.class, listViewOf(app));
		// Back returns to the main screen, so the next tap finds its entry there again.
		app.back();
		app.tap("Sale");
		assertEquals(CListFullView.class, listViewOf(app));
		app.back();
		app.tap("Events");
		assertEquals(CShakeView.class, listViewOf(app));
		app.shake();
		// The shake shows one of two entries, so the pattern accepts either one.
		assertTrue(app.screen().matches("Menu\nEvents\n(Coffee tasting\nSaturday 10:00|Latte art class\nSunday 14:00)\n"));
	}

	@Test
	public void anActionWithoutEntriesShowsTheServersMessage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Tea");
		// Tea's action has no entries, so an alert with the server's message opens in place of a
		// list.
		assertTrue(app.current() instanceof AlertDialogActivity);
		assertTrue(app.screen().endsWith("[dialog]\nNo entries yet\nOK\n"));
	}

	@Test
	public void theImageGridAppendsTheNextPageWhenScrolledToItsEnd()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("New");
		assertEquals(CListGridImgTxtView.class, listViewOf(app));
		// The first page fills 16 cells; scrolling grid_grid to its end appends the next page of
		// 4, giving 20, and the last two names then end the screen.
		assertEquals(16, CListGridImgTxtView.getGridView((CListGridImgTxtView) ((BaseActivity) app.current()).touchLayer.getChildAt(0)).getCount());
		app.scroll("grid_grid");
		assertEquals(20, CListGridImgTxtView.getGridView((CListGridImgTxtView) ((BaseActivity) app.current()).touchLayer.getChildAt(0)).getCount());
		assertTrue(app.screen().endsWith("Red Glue\nRed Tape\n"));
	}

	@Test
	public void aRefusedGridPageOffersItsActionsAndARetry() throws Exception
	{
		AppDriver app = new AppDriver().launch();
		app.tap("New");
		JSONObject list = backend.data.getJSONObject("Lists").getJSONObject("4");
		// Lists "4" holds the data behind the New grid; adding a Status with Success false makes
		// the next load answer Busy with one News action.
		list.put("Status", new JSONObject("{\"Success\": false, \"Message\": \"Busy\", \"Actions\": [{\"Title\": \"News\", \"Type\": 1, \"ActionID\": 1}]}"));
		app.tap("Reload");
		assertTrue(app.screen().endsWith("[dialog]\nBusy\nNews\nRetry\n"));
		// The refused page must leave the grid no longer loading.
		assertFalse(CListGridImgTxtView.isLoading((CListGridImgTxtView) ((BaseActivity) app.current()).touchLayer.getChildAt(0)));
		// With Status removed, the retried request succeeds again and Retry shows the first page
		// from its top.
		list.remove("Status");
		app.tap("Retry");
		assertTrue(app.screen().startsWith("Menu\nNew products\nReload\nBlue Notebook\n"));
	}

	@Test
	public void theGalleryShowsTheBannerAndACategoryShowsItsOwnEntries()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("gallery#0");
		assertEquals("Menu\nSummer sale\nSummer sale\nUp to 50% off\nStraw hat\n¥59\n¥99\nWomen\nMen\n", app.screen());
		// Men replaces the entries below the banner title, while both category tabs stay.
		app.tap("Men");
		assertEquals("Menu\nSummer sale\nLinen shirts\nCool in the heat\nWomen\nMen\n", app.screen());
	}

	@Test
	public void aRefusedGalleryLoadOffersAReload() throws Exception
	{
		AppDriver app = new AppDriver().launch();
		app.tap("gallery#0");
		JSONObject list = backend.data.getJSONObject("Lists").getJSONObject("2");
		// Lists "2" feeds the gallery; a refusal without Actions offers only Reload in the dialog.
		list.put("Status", new JSONObject("{\"Success\": false, \"Message\": \"Busy\"}"));
		app.tap("gallery_gallery#0");
		assertTrue(app.screen().endsWith("[dialog]\nBusy\nReload\n"));
		// With the refusal lifted, Reload loads the gallery again, which now shows the Beach days
		// entry.
		list.remove("Status");
		app.tap("Reload");
		assertEquals("Menu\nSummer sale\nBeach days\nTowels and sandals\nWomen\nMen\n", app.screen());
	}

	@Test
	public void theMapShowsThePlacesAndACardDialsItsPhone()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Coffee");
		assertTrue(app.current() instanceof CListGMapView);
		assertEquals("Menu\nCoffee shops\nHilltop Coffee\nRiverside Coffee\n", app.screen());
		app.tap("Riverside Coffee");
		assertEquals("Menu\nRiverside Coffee\nRiverside Coffee\n12 River Road\nOpen 8:00 to 20:00\n021-5550101\n", app.screen());
		// The dial layout is clicked directly; the started intent must be ACTION_DIAL with a tel:
		// URI holding the phone shown on the card.
		app.current().findViewById(R.id.layout_dial).performClick();
		Intent dial = shadowOf(app.current()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:021-5550101", dial.getDataString());
	}

	@Test
	public void onlyARefusedMapKeyIsToldAndMarked()
	{
		new AppDriver().launch();
		// The toast count is taken first, so the state-0 call can be shown to add no toast while
		// mapKeyValid stays true.
		int toasts = ShadowToast.shownToastCount();
		new AppGeneralListener().onGetPermissionState(0);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertTrue(MyApplication.instance.mapKeyValid);
		// State 300 shows the refused-key toast and clears mapKeyValid.
		new AppGeneralListener().onGetPermissionState(300);
		assertEquals("The map can't be used: its key was refused", ShadowToast.getTextOfLatestToast());
		assertFalse(MyApplication.instance.mapKeyValid);
	}
}
