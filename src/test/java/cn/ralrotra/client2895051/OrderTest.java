/*
 * Tests placing an order for a travel mug as anna. It covers picking a receiver, changing the
 * quantity, the totals and the note, and checks the placed order the server stores as 1002. It
 * also covers refusal without a receiver, a send that fails with the server stopped, the quantity
 * cap at stock, and the screen after the order.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.ralrotra.client2895051.component.MyRange;
import standin.AppDriver;

public class OrderTest extends StandInTest
{
	/** Logs anna in and opens the order of a travel mug. */
	private static AppDriver order()
	{
		AppDriver app = annaLoggedIn();
		app.tap("Mugs");
		app.tap("Buy now");
		return app;
	}

	private static String total(AppDriver app)
	{
		// Reads the total text on the order screen.
		return ((TextView) app.current().findViewById(R.id.order_total)).getText().toString();
	}

	/** Orders two mugs for anna's own address. */
	private static AppDriver ordered()
	{
		AppDriver app = order();
		app.tap("Pick a receiver");
		app.tap("Use");
		// one mug less the coupon, plus shipping to Zhejiang
		assertEquals("¥30.00", total(app));
		// Opens the quantity dialog, adds one and confirms; the total rises by exactly one mug's
		// ¥29, from ¥30.00 to ¥59.00.
		app.tap("order_quantity");
		app.tap("+");
		app.tap("quantity_ok");
		assertEquals("¥59.00", total(app));
		app.type("A note for the seller", "Red please");
		app.tap("Submit order");
		return app;
	}

	@Test
	public void anOrderForTwoWithAReceiverShowsItsTotalAndIsPlaced() throws Exception
	{
		AppDriver app = ordered();
		assertTrue(app.screen().contains("Your order is placed\n"));
		JSONObject placed = backend.data.getJSONObject("Orders").getJSONObject("1002");
		assertEquals(2, placed.getInt("Count"));
		// The placed order keeps count 2, receiver 1 picked with Use, and the typed note.
		assertEquals(1, placed.getInt("ReceiverID"));
		assertEquals("Red please", placed.getString("Comment"));
	}

	@Test
	public void withoutAReceiverTheOrderIsRefused() throws Exception
	{
		AppDriver app = order();
		app.tap("Submit order");
		assertTrue(app.screen().contains("[dialog]\n请填写收货地址！\n"));
		// Orders still holds only its single order, so nothing was stored.
		assertEquals(1, backend.data.getJSONObject("Orders").length());
	}

	@Test
	public void anOrderThatCannotBeSentSaysItWasNotPlaced()
	{
		AppDriver app = order();
		app.tap("Pick a receiver");
		app.tap("Use");
		// The server stops only after the receiver is picked, so only the submit fails.
		backend.stop();
		app.tap("Submit order");
		assertTrue(app.screen().contains("[dialog]\nThe order was not placed\n"));
	}

	@Test
	public void aQuantityAboveTheStockIsCappedAtTheStock()
	{
		AppDriver app = order();
		app.tap("order_quantity");
		MyRange range = (MyRange) ShadowDialog.getLatestDialog().findViewById(R.id.quantity_range);
		// 50 is above the stock of 12 and is set back to 12; 12345678901, which also exceeds the
		// int range, ends as 12 too.
		MyRange.getInputField(range).setText("50");
		assertEquals("12", MyRange.getInputField(range).getText().toString());
		MyRange.getInputField(range).setText("12345678901");
		assertEquals("12", MyRange.getInputField(range).getText().toString());
	}

	@Test
	public void theFinishedOrderMessagesTheSellerAndGoesBackHome()
	{
		AppDriver app = ordered();
		// Message the seller opens the conversation; back returns to the finished order screen.
		app.tap("Message the seller");
		assertTrue(app.screen().contains("Nice, I will think about it.\n[Type a message]\n"));
		app.back();
		app.tap("Back to the home page");
		assertEquals(main.class, app.current().getClass());
	}
}
