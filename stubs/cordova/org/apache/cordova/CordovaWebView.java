/*
 * Stand-in for the HTML5 app framework's web view (the framework can't be had from the package
 * registries here): a WebView whose plugin manager hands the app's plugins to its pages.
 */
package org.apache.cordova;

import android.content.Context;
import android.webkit.WebView;

public class CordovaWebView extends WebView
{
	public final PluginManager pluginManager = new PluginManager(this);

	public CordovaWebView(Context context)
	{
		super(context);
	}
}
