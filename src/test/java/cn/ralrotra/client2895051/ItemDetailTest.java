/*
 * Tests the item detail screen of the Mugs entry: its title, price and action buttons, the Buy now
 * and Share actions, and the server's message when the item is gone.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.ralrotra.client2895051.component.AlertDialogActivity;
import standin.AppDriver;

public class ItemDetailTest extends StandInTest
{
	@Test
	public void anItemShowsItsTitleAndPriceAndItsFirstActionOpens()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Mugs");
		// The title shows twice, once after Menu and once above the price, followed by the action
		// buttons in order.
		assertEquals("Menu\nTravel mug\nTravel mug\n¥29\nBuy now\nAsk about it\nShare\nMore\nSimilar\nStore news\n", app.screen());
		app.tap("Buy now");
		assertTrue(app.screen().startsWith("Menu\nBuy now\nTravel mug\n¥29\n"));
	}

	@Test
	public void shareOpensTheShareScreenWithTheItem()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Mugs");
		app.tap("Share");
		assertTrue(app.current() instanceof ShareActivity);
		assertEquals("Menu\nShare\nTravel mug\nShare with friends\n", app.screen());
		// Share passes the item's image path as the ImageURL extra.
		assertEquals("/upload/items/mug.png", app.current().getIntent().getStringExtra("ImageURL"));
	}

	@Test
	public void aSoldOutItemShowsTheServersMessage() throws Exception
	{
		// Removing item 501 before launch makes the server refuse the detail with its sold-out
		// message.
		backend.data.getJSONObject("Items").remove("501");
		AppDriver app = new AppDriver().launch();
		app.tap("Mugs");
		assertTrue(app.current() instanceof AlertDialogActivity);
		assertTrue(app.screen().endsWith("[dialog]\nThis item is sold out\nOK\n"));
	}
}
