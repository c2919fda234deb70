/*
 * Tests the order evaluation screen: adding pictures to its grid, deleting one, and sending text
 * with pictures that the server stores under order 1001.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.json.JSONObject;
import org.junit.Test;

import standin.AppDriver;

public class EvaluationTest extends StandInTest
{
	/**
	 * Counts the adapter items of the grid_grid view on the current screen.
	 */
	private static int cells(AppDriver app)
	{
		return ((GridView) app.current().findViewById(R.id.grid_grid)).getAdapter().getCount();
	}

	@Test
	public void aPickedPictureShowsInTheGridAndSendingStoresTheEvaluation() throws Exception
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Rate my order");
		app.tap("evaluation_add");
		// The grid holds one cell more than the pictures picked: one picture gives 2 cells, while
		// the stored evaluation has 1 picture.
		assertEquals(2, cells(app));
		app.type("How did you like it?", "Keeps my coffee hot");
		app.tap("Send");
		JSONObject stored = backend.data.getJSONObject("Orders").getJSONObject("1001").getJSONArray("Evaluations").getJSONObject(0);
		assertEquals("Keeps my coffee hot", stored.getString("Text"));
		assertEquals(1, stored.getJSONArray("Pictures").length());
	}

	@Test
	public void deleteRemovesAPicture()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Rate my order");
		app.tap("evaluation_add");
		app.tap("evaluation_add");
		assertEquals(3, cells(app));
		app.tap("evaluation_delete");
		// Delete takes one picture away, bringing 3 cells back to 2.
		assertEquals(2, cells(app));
	}
}
