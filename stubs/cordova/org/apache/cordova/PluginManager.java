/*
 * Stand-in for the HTML5 app framework's plugin manager (the framework can't be had here): a
 * service registered under a name is an object of the named class that the pages reach under
 * that name.
 */
package org.apache.cordova;

import android.webkit.WebView;

public final class PluginManager
{
	private final WebView webView;

	PluginManager(WebView webView)
	{
		this.webView = webView;
	}

	public void addService(String service, String className)
	{
		try
		{
			// Builds the plugin at once and hands it to pages as a JavaScript interface; Cordova
			// only records it and reaches plugins through its exec bridge.
			webView.addJavascriptInterface(Class.forName(className).getConstructor().newInstance(), service);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("No plugin " + className, e);
		}
	}
}
