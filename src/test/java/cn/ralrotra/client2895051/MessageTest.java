/*
 * Tests the conversation with the shop. It covers a sent message showing in the conversation and
 * in the last-messages list, and an empty message being refused. It also covers the product bar,
 * loading older messages from the top, and the earlier-messages row while loading and after a
 * refused page.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;
import standin.AppDriver;
import unnamed.MessageItem;
import unnamed.ServerConfig;

public class MessageTest extends StandInTest
{
	/** Logs anna in and opens her conversation with the shop. */
	private static AppDriver conversation()
	{
		AppDriver app = annaLoggedIn();
		app.tap("My messages");
		// Before the conversation opens, the last-messages list shows Riverside with its latest
		// message.
		assertTrue(app.screen().contains("Riverside\nNice, I will think about it.\n"));
		app.tap("Riverside");
		return app;
	}

	@Test
	public void aSentMessageShowsInTheConversationAndTheLastMessages() throws Exception
	{
		AppDriver app = conversation();
		assertTrue(app.screen().contains("Nice, I will think about it.\n[Type a message]\n"));
		app.type("Type a message", "See you soon");
		app.tap("Send");
		assertTrue(app.screen().contains("Nice, I will think about it.\n"));
		// The sent text sits after the older messages, just before the input hint; back then shows
		// it as Riverside's latest message.
		assertTrue(app.screen().contains("\nSee you soon\n[Type a message]\n"));
		app.back();
		assertTrue(app.screen().contains("Riverside\nSee you soon\n"));
	}

	@Test
	public void anEmptyMessageIsRefusedWithTheServersMessage() throws Exception
	{
		AppDriver app = conversation();
		// The stored count is taken before Send, so the refusal can be shown to store nothing.
		int stored = backend.data.getJSONArray("Messages").length();
		app.tap("Send");
		assertTrue(app.screen().contains("[dialog]\nPlease type a message\n"));
		assertEquals(stored, backend.data.getJSONArray("Messages").length());
	}

	@Test
	public void aProductShowsInTheBarAndTheTopLoadsTheOlderPage()
	{
		AppDriver app = conversation();
		ListView list = (ListView) app.current().findViewById(R.id.message_list);
		// ten messages under the "load more" row
		assertEquals(11, list.getAdapter().getCount());
		app.tap("message_product");
		assertEquals(View.VISIBLE, app.current().findViewById(R.id.message_product_bar).getVisibility());
		assertTrue(app.screen().contains("Travel mug\n¥29.00\n"));
		app.scroll("message_list#0");
		// Scrolling to row 0 loads the older page, adding 13 - 11 = 2 items, and item 0 becomes
		// the first question about the mug.
		assertEquals(13, list.getAdapter().getCount());
		assertEquals("Hello, is the travel mug still in stock?", ((MessageItem) list.getAdapter().getItem(0)).content);
	}

	@Test
	public void theEarlierMessagesRowHidesItsErrorAndARefusedPageEndsTheLoading()
	{
		AppDriver app = conversation();
		ListView list = (ListView) app.current().findViewById(R.id.message_list);
		WeShopMessageHistroyListView view = (WeShopMessageHistroyListView) ((BaseActivity) app.current()).touchLayer.getChildAt(0);
		// The view's loading state is set directly; row 0 must still be built while loading.
		WeShopMessageHistroyListView.setLoading(view, true);
		assertNotNull(list.getAdapter().getView(0, null, list));
		WeShopMessageHistroyListView.setLoading(view, false);
		View row = list.getAdapter().getView(0, null, list);
		String login = ServerConfig.loginString;
		// loginString is static; swapping it makes the older-page request be refused, and it is
		// restored after settle so it does not leak out of this test.
		ServerConfig.loginString = "gone";
		row.performClick();
		// The click hides the row's error view before any answer arrives.
		assertEquals(View.GONE, row.findViewById(R.id.error).getVisibility());
		app.settle();
		ServerConfig.loginString = login;
		assertTrue(app.screen().contains("[dialog]\nPlease log in first\n"));
		// The refused page must leave the view no longer loading.
		assertFalse(WeShopMessageHistroyListView.isLoading(view));
	}
}
