/*
 * Tests of the personal center screen, opened from the home screen through "Meet our barista".
 * Each test launches the app against the backend that StandInTest rebuilds before every test, and
 * some first change that backend's data. The tests check the profile name, the load counter, the
 * post and product lists with paging on scroll, a product link, row recycling, and the loading
 * dialog on a refused page.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;
import standin.AppDriver;

public class PersonalCenterTest extends StandInTest
{
	/**
	 * Counts what the adapter of the list with that id holds in the front screen, not how many
	 * rows are laid out.
	 */
	private static int rows(AppDriver app, int list)
	{
		return ((ListView) app.current().findViewById(list)).getAdapter().getCount();
	}

	/**
	 * The status text reads "Loads: N"; the tests use it to count how often the page loaded.
	 */
	private static String status(AppDriver app)
	{
		return ((TextView) app.current().findViewById(R.id.personal_status)).getText().toString();
	}

	@Test
	public void showsTheProfileAndBothListsFirstPagesAndScrollingAppendsTheNextPage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Meet our barista");
		assertEquals("Anna's corner", ((TextView) app.current().findViewById(R.id.personal_name)).getText().toString());
		assertEquals("Loads: 1", status(app));
		// 20 posts on the first page, less the one without an id
		assertEquals(19, rows(app, R.id.personal_list));
		assertEquals(3, rows(app, R.id.personal_products));
		// scroll sets the selection to the last row (position 18 of 19), which fetches the next
		// page, so the count rises to 21.
		app.scroll("personal_list");
		assertEquals(21, rows(app, R.id.personal_list));
	}

	@Test
	public void aProductTapOpensItsLinkAndThePageReloadsWhenShownAgain()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Meet our barista");
		app.tap("Products");
		app.tap("Travel mug");
		assertTrue(app.screen().contains("http://www.shop.example/pages/shop.html"));
		// Coming back from the link shows the center again, and the counter at 2 shows it loaded a
		// second time.
		app.back();
		assertEquals("Loads: 2", status(app));
	}

	@Test
	public void aRecycledPostRowShowsNoNameOfThePostBefore() throws Exception
	{
		// Blanks the nickname of the fourth post in anna's feed before launch; the test expects
		// that post at adapter position 2.
		backend.data.getJSONObject("Homes").getJSONObject("anna").getJSONArray("Feeds").getJSONObject(3).getJSONObject("User").put("Nickname", "");
		AppDriver app = new AppDriver().launch();
		app.tap("Meet our barista");
		ListView list = (ListView) app.current().findViewById(R.id.personal_list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Anna", ((TextView) row.findViewById(R.id.feed_name)).getText().toString());
		// Passing row back as the recycled view checks that the adapter writes an empty name, not
		// that it leaves "Anna" in place.
		list.getAdapter().getView(2, row, list);
		assertEquals("", ((TextView) row.findViewById(R.id.feed_name)).getText().toString());
	}

	@Test
	public void aRefusedPageClosesTheLoadingDialog() throws Exception
	{
		// Without anna's home the backend refuses the page.
		backend.data.getJSONObject("Homes").remove("anna");
		AppDriver app = new AppDriver().launch();
		app.tap("Meet our barista");
		// The center view is child 0 of the activity's touch layer; its loading dialog must be
		// closed once the refusal arrives.
		assertFalse(WeShopPersonalCenterView.getProgressDialog((WeShopPersonalCenterView) ((BaseActivity) app.current()).touchLayer.getChildAt(0)).isShowing());
	}
}
