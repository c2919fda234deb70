/*
 * Checks an action form end to end: its rows render, its text input is sent by either of its two
 * buttons, an empty result opens the message dialog, and the input is cut at 140 characters.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.ralrotra.client2895051.component.AlertDialogActivity;
import standin.AppDriver;

public class ActionFormTest extends StandInTest
{
	/**
	 * The field's hint, by which AppDriver finds the field and which the screen text shows in
	 * brackets.
	 */
	private static final String FIELD = "What are you looking for?";

	@Test
	public void aFormShowsItsRowsAndSendsItsInput()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Find a product");
		assertEquals("Menu\nFind a product\nToday's offers\nOnly what is in stock\n[" + FIELD + "]\nSend\nSearch\n", app.screen());
		app.type(FIELD, "mug");
		app.tap("Send");
		// Send opens a results screen headed with the query and listing each product's name and
		// price.
		assertEquals("Menu\nResults: mug\nTravel mug\n29\nCoffee mug\n19\n", app.screen());
		// Back returns to the form, so the second query goes through the Search button instead of
		// Send.
		app.back();
		app.type(FIELD, "bag");
		app.tap("Search");
		assertEquals("Menu\nCanvas bag\nCanvas bag\n39\n", app.screen());
	}

	@Test
	public void anEmptyResultShowsTheServersMessage()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Find a product");
		app.type(FIELD, "tea");
		app.tap("Send");
		assertTrue(app.current() instanceof AlertDialogActivity);
		assertTrue(app.screen().endsWith("[dialog]\nNothing found for \"tea\"\nOK\n"));
	}

	@Test
	public void theInputKeepsToItsFirst140Characters()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Find a product");
		// 150 'a' characters: new char[150] holds only '\0', which replace turns into 'a'.
		app.type(FIELD, new String(new char[150]).replace('\0', 'a'));
		EditText editor = (EditText) app.current().findViewById(R.id.status_editor);
		assertEquals(140, editor.getText().length());
		// The cursor ends after the kept text, and the counter shows the kept length over the
		// limit.
		assertEquals(140, editor.getSelectionStart());
		assertEquals("140/140", ((TextView) app.current().findViewById(R.id.txt_count)).getText().toString());
	}
}
