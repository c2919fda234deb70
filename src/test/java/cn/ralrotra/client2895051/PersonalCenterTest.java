package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import standin.AppDriver;

public class PersonalCenterTest extends StandInTest
{
	private static int rows(AppDriver app, int list)
	{
		return ((ListView) app.current().findViewById(list)).getAdapter().getCount();
	}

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
		app.back();
		assertEquals("Loads: 2", status(app));
	}
}
