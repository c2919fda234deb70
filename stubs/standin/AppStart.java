/*
 * The start: runs the app under Robolectric against the backend stand-in, prints its screen, then
 * follows the steps given in -Dsteps, separated by ';': "tap:TEXT", "type:FIELD=TEXT" (a field
 * found by its hint or id name), "scroll:LIST", "shake", "menu" and "back", printing the screen after each.
 */
package standin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class AppStart
{
	@Test
	public void start() throws Exception
	{
		BackendStandIn backend = new BackendStandIn();
		try
		{
			AppDriver app = new AppDriver().launch();
			print("start", app);
			String steps = System.getProperty("steps", "");
			for (String step : steps.split(";"))
			{
				step = step.trim();
				if (step.isEmpty())
				{
					continue;
				}
				if (step.equals("back"))
				{
					app.back();
				}
				else if (step.equals("menu"))
				{
					app.menu();
				}
				else if (step.equals("shake"))
				{
					app.shake();
				}
				else if (step.startsWith("wait:"))
				{
					app.waitFor(Integer.parseInt(step.substring(5)));
				}
				else if (step.startsWith("scroll:"))
				{
					app.scroll(step.substring(7));
				}
				else if (step.startsWith("tap:"))
				{
					app.tap(step.substring(4));
				}
				else if (step.startsWith("type:") && step.contains("="))
				{
					app.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
				}
				else
				{
					throw new IllegalArgumentException("Unknown step: " + step);
				}
				print(step, app);
			}
		}
		finally
		{
			backend.stop();
		}
	}

	private static void print(String step, AppDriver app)
	{
		System.out.println("==== " + step + " — " + app.current().getClass().getSimpleName());
		System.out.print(app.screen());
	}
}
