package unnamed;

import android.content.Context;
import android.util.Log;

import java.net.URLEncoder;

/**
 * The app's requests to its server, each returning the parsed answer.
 */
public final class ApiClient
{
	private static final String TAG = "ApiClient";

	public static void log(String message)
	{
		Log.d(TAG, message);
	}

	public static void log(String tag, String message)
	{
		Log.d(tag, message);
	}

	/**
	 * The address of an image scaled by the image server to the given size; an empty source gives
	 * an empty address.
	 */
	public static String buildImageUrl(Context context, String url, int width, int height)
	{
		if (url == null || url.equals(""))
		{
			return "";
		}
		return "http://" + ServerConfig.IMAGE_HOST + "/utility/ImageShow." + ServerConfig.pageExtension + "?W=" + width + "&H=" + height + "&U=" + URLEncoder.encode(url) + ServerConfig.getCommonParams(context);
	}

	public static String buildImageUrl(Context context, String url, int size)
	{
		return buildImageUrl(context, url, size, size);
	}

	/**
	 * The launcher page: its HTML or module page, its menu and its tabs.
	 */
	public static PageConfig fetchPageConfig(Context context) throws Exception
	{
		return new PageConfig(fetchApp(context, "PageConfig"));
	}

	/**
	 * The app's settings: the links that the log-in screen offers.
	 */
	public static SearchUrl fetchAppConfig(Context context) throws Exception
	{
		return fetchApp(context, "AppConfig");
	}

	/**
	 * One page of an action's entries; a link (a gallery image's) narrows them. A refresh skips
	 * the cache; a page size of 0 leaves it to the server.
	 */
	public static ActionListResult fetchList(Context context, ActionItem item, String url, int page, int pageSize, boolean refresh) throws Exception
	{
		String address = url != null && !url.equals("") ? url : ServerConfig.getBaseUrl(context, item.server) + "/app/List." + ServerConfig.pageExtension + "?ActionID=" + item.actionId + "&ZID=" + item.zid + "&SourceID=" + URLEncoder.encode(String.valueOf(item.sourceId)) + "&Link=" + URLEncoder.encode(String.valueOf(item.link)) + "&Page=" + page + "&PageSize=" + pageSize + (item.actionParam == null ? "" : item.actionParam);
		return new ActionListResult(new SearchUrl(HttpClient.request(context, address + ServerConfig.getCommonParams(context), 0, !refresh, true)));
	}

	private static SearchUrl fetchApp(Context context, String page) throws Exception
	{
		return new SearchUrl(HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + "/app/" + page + "." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(context), 0, true, true));
	}
}
