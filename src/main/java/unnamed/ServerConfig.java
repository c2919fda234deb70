package unnamed;

import android.content.Context;

/**
 * The app's server: its address, the extension of its pages, and the parameters that every
 * request carries (the app id, its version and the signed-in user's login string).
 */
public final class ServerConfig
{
	public static final String HOST = "api.app.example";
	public static final String IMAGE_HOST = "apiimg.images.example";
	public static final String APP_ID = "2895051";
	/** The app's own version, which the update check compares with the newest. */
	public static final String APP_VERSION = "1.0";
	public static String pageExtension = "ashx";
	public static String loginString = "";

	/**
	 * The address of the named server, or of the app's own server when none is named.
	 */
	public static String getBaseUrl(Context context, String server)
	{
		// A null or empty server name falls back to HOST; every address uses plain http.
		return "http://" + (server == null || server.equals("") ? HOST : server);
	}

	public static String getCommonParams(Context context)
	{
		// Starts with "&" so it is appended to a query that already has parameters. loginString is
		// read at each call, so the current login goes out.
		return "&AppID=" + APP_ID + "&Version=" + APP_VERSION + "&LoginStr=" + loginString;
	}
}
