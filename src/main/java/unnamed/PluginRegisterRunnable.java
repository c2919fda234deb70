/*
 * Sets up the activity's WebView, then registers a plugin service, mapped to its class name, on
 * that WebView's plugin manager.
 */
package unnamed;

import cn.ralrotra.client2895051.PhoneGap;

final class PluginRegisterRunnable implements Runnable
{
	private SplashHolder owner;
	PluginRegisterRunnable(SplashHolder owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		PhoneGap.setupWebView(owner.phoneGap);
		PhoneGap.getWebView(owner.phoneGap).pluginManager.addService("PhoneGapZhuiPlugin", "cn.ralrotra.client2895051.PhoneGapZhuiPlugin");
	}
}
