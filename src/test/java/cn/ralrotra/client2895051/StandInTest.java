package cn.ralrotra.client2895051;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		backend = new BackendStandIn();
	}

	@After
	public void stopBackend()
	{
		backend.stop();
	}
}
