/*
 * Tests main's module page: each module kind's text and a module's default action. It also covers
 * a list row's own action, search with a typed word, a list module's row colours, and image
 * clearing in a recycled row of an image list.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import cn.ralrotra.client2895051.component.ModulePageLayout;
import standin.AppDriver;
import unnamed.ListContainerView;
import unnamed.ListPageView;

public class ModulePageTest extends StandInTest
{
	/** The first module of that kind on main's module page. */
	private static <T> T module(AppDriver app, Class<T> kind)
	{
		// Scans the module layout's children from index 0 and returns the first of the kind; the
		// page must hold one, as the loop has no other end.
		ModulePageLayout page = main.getModuleLayout((main) app.current());
		for (int i = 0; ; i++)
		{
			if (kind.isInstance(page.getChildAt(i)))
			{
				return kind.cast(page.getChildAt(i));
			}
		}
	}

	@Test
	public void showsEachModuleKindAndOpensTheDefaultAction()
	{
		AppDriver app = new AppDriver().launch();
		String screen = app.screen();
		// Each fragment is checked on its own, so a failure prints the missing module text along
		// with the screen.
		for (String text : new String[] { "[Search products]\nSearch\n", "News\nShop\nAbout us\n", "Open daily from 9:00 to 18:00\n", "Hot\nNew\nSale\n", "Mugs\nBags\nBooks\n", "Coffee\nTea\n", "Visit our shop\n", "Store news\nUpdated today\n2 new\nEvents\n", "Free delivery over 99\n", "Welcome\n", "Home\nCart\nMe\n" })
		{
			assertTrue(text + " in\n" + screen, screen.contains(text));
		}
		app.tap("Coffee");
		assertTrue(app.screen().startsWith("Menu\nCoffee shops\n"));
	}

	@Test
	public void aListRowOpensItsOwnAction()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Store news");
		assertTrue(app.screen().startsWith("Menu\nStore news\n"));
	}

	@Test
	public void searchOpensTheSearchActionWithTheWord()
	{
		AppDriver app = new AppDriver().launch();
		app.type("Search products", "mug");
		app.tap("Search");
		// Search opens an action titled with the word and lists the matching items with their
		// prices.
		assertEquals("Menu\nSearch: mug\nTravel mug\n29\nCoffee mug\n19\n", app.screen());
	}

	@Test
	public void listRowsAlternateTheirColourTone()
	{
		AppDriver app = new AppDriver().launch();
		ListView list = module(app, ListContainerView.class).listView;
		// Rows alternate white and light grey, starting white at row 0.
		assertEquals(0xFFFFFFFF, ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
		assertEquals(0xFFF5F5F5, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
	}

	@Test
	public void aRecycledImageListRowWithoutAnImageShowsNone() throws Exception
	{
		// A copy of module 7's first element, with an empty ImageUrl, is appended to its Elements.
		JSONArray elements = backend.data.getJSONObject("PageConfig").getJSONObject("Module").getJSONArray("Modules").getJSONObject(7).getJSONArray("Elements");
		elements.put(new JSONObject(elements.getJSONObject(0).toString()).put("ImageUrl", ""));
		AppDriver app = new AppDriver().launch();
		ListView list = module(app, ListPageView.class).listView;
		// Row 0 is built and settle lets its image load; the same view is then reused as
		// convertView for position 1, which must clear row 0's image.
		View row = list.getAdapter().getView(0, null, list);
		app.settle();
		list.getAdapter().getView(1, row, list);
		assertNull(((ImageView) row.findViewById(R.id.list_image)).getDrawable());
	}
}
