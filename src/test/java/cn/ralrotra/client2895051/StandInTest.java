package cn.ralrotra.client2895051;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppDriver;
import standin.BackendStandIn;

/**
 * The app under Robolectric against a fresh backend stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest
{
	protected BackendStandIn backend;

	@Before
	public void startBackend() throws Exception
	{
		// A new backend for every test, so data one test changes never reaches the next.
		backend = new BackendStandIn();
	}

	/** Launches the app, logs anna in through My account and comes back to the home screen. */
	protected static AppDriver annaLoggedIn()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Me");
		app.tap("My account");
		app.tap("Log in");
		app.type("Name", "anna");
		app.type("Password", "coffee1");
		app.tap("btn_login");
		// Two Backs leave the login and account screens and return to the home screen.
		app.back();
		app.back();
		return app;
	}

	@After
	public void stopBackend()
	{
		// Runs after a failed test too, so no backend is left running.
		backend.stop();
	}
}
