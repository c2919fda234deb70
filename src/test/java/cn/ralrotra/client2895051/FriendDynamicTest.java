/*
 * Tests the friends dynamics list. It covers the first page and the next page loaded on scroll. It
 * also covers a pull-down that reloads the first page, and the user's link that opens its own
 * action.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Shadows;

import standin.AppDriver;

public class FriendDynamicTest extends StandInTest
{
	/**
	 * Counts the rows of the adapter wrapped inside the ListView's HeaderViewListAdapter, so
	 * header and footer rows are left out.
	 */
	private static int rows(AppDriver app)
	{
		return ((HeaderViewListAdapter) ((ListView) app.current().findViewById(R.id.friend_list)).getAdapter()).getWrappedAdapter().getCount();
	}

	@Test
	public void theDynamicsShowTheirRowsAndLoadingMoreAppendsTheNextPage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Friends");
		assertTrue(app.screen().contains("Anna\nMy home page\nMy messages\nMy addresses\nAnna\nDynamic 1 from Anna\n"));
		assertEquals(20, rows(app));
		app.scroll("friend_list");
		// The next page arrives later, so the test waits 2000 before counting.
		app.waitFor(2000);
		// the next page's three rows, less the photo post without pictures
		assertEquals(22, rows(app));
	}

	@Test
	public void aLinkOfTheUserOpensItsActionAndAFullPullReloads() throws Exception
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Friends");
		ListView list = (ListView) app.current().findViewById(R.id.friend_list);
		app.scroll("friend_list");
		app.waitFor(2000);
		app.scroll("friend_list#0");
		// After scrolling to row 0, a down at y 0, a move to 300 and an up at 300 go straight to
		// the list's touch listener as one full pull-down.
		for (int[] touch : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, 300 }, { MotionEvent.ACTION_UP, 300 } })
		{
			Shadows.shadowOf(list).getOnTouchListener().onTouch(list, MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
		}
		app.waitFor(2000);
		// The reload replaces the 22 rows with the first page's 20.
		assertEquals(20, rows(app));
		app.tap("My home page");
		assertTrue(app.screen().contains("Anna's corner\n"));
	}
}
