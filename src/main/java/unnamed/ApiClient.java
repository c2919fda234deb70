package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.ImageViewerActivity;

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

	public static void logEvent(String event, String detail)
	{
		Log.i(TAG, event + ": " + detail);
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
		// Only the source address is encoded. W=64 and H=64 with source "a b" give
		// "...?W=64&H=64&U=a+b" plus the common parameters.
		return "http://" + ServerConfig.IMAGE_HOST + "/utility/ImageShow." + ServerConfig.pageExtension + "?W=" + width + "&H=" + height + "&U=" + URLEncoder.encode(url) + ServerConfig.getCommonParams(context);
	}

	public static String buildImageUrl(Context context, String url, int size)
	{
		// A square image: the size is used for both width and height.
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
		// A non-empty url is used as it stands, so the item's ids, Page and PageSize are not added
		// to it. actionParam is appended raw, so it must start with "&" and already be encoded.
		String address = url != null && !url.equals("") ? url : ServerConfig.getBaseUrl(context, item.server) + "/app/List." + ServerConfig.pageExtension + "?ActionID=" + item.actionId + "&ZID=" + item.zid + "&SourceID=" + URLEncoder.encode(String.valueOf(item.sourceId)) + "&Link=" + URLEncoder.encode(String.valueOf(item.link)) + "&Page=" + page + "&PageSize=" + pageSize + (item.actionParam == null ? "" : item.actionParam);
		return new ActionListResult(new SearchUrl(HttpClient.request(context, address + ServerConfig.getCommonParams(context), 0, !refresh, true)));
	}

	/**
	 * A page of a user's feed; the url names the user and the list (kid).
	 */
	public static ListResult fetchList(Context context, String url, int page, int pageSize) throws Exception
	{
		// The url must already hold a query, because Page is added with "&".
		return new ListResult(HttpClient.request(context, url + "&Page=" + page + "&PageSize=" + pageSize + ServerConfig.getCommonParams(context), 0, false, true));
	}

	/**
	 * The logged-in user's receivers.
	 */
	public static ReceiverListResult loadReceiverList(Context context) throws Exception
	{
		return new ReceiverListResult(new SearchUrl(weshop(context, "user/WsReceiverList", "")));
	}

	/**
	 * Stores a changed receiver (its region, address, name, phone, post code and default flag).
	 */
	public static ActionMenuData modifyReceiver(BaseActivity activity, ReceiverInfo info) throws Exception
	{
		// Only the free-text fields are encoded. The ids and IsDefault go in as they are.
		String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/user/WsReceiverModify." + ServerConfig.pageExtension + "?ReceiverID=" + info.receiverId + "&Province=" + info.province + "&City=" + info.city + "&District=" + info.district + "&postCode=" + URLEncoder.encode(info.postCode) + "&address=" + URLEncoder.encode(info.address) + "&receiverName=" + URLEncoder.encode(info.receiverName) + "&mobileNumber=" + URLEncoder.encode(info.mobileNumber) + "&IsDefault=" + info.isDefault;
		SearchUrl answer = new SearchUrl(HttpClient.request(activity, url + ServerConfig.getCommonParams(activity), 0, false, false));
		// A missing StatusInfo reads as failure.
		return new ActionMenuData(answer.has("StatusInfo") ? answer.getObject("StatusInfo") : null);
	}

	/**
	 * The regions under a region (the provinces under 0).
	 */
	public static ArrayList<CityInfo> fetchRegions(Context context, int parentId) throws Exception
	{
		// ParentID 0 asks for the provinces.
		SearchUrl answer = new SearchUrl(HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + "/weshop/user/WsRegion." + ServerConfig.pageExtension + "?ParentID=" + parentId + ServerConfig.getCommonParams(context), 0, true, true));
		ArrayList<CityInfo> regions = new ArrayList<CityInfo>();
		// Regions, ID and Name are read without has() checks, unlike the other parsers.
		for (SearchUrl region : answer.getArray("Regions").items)
		{
			CityInfo city = new CityInfo();
			city.id = region.getInt("ID");
			city.name = region.getString("Name");
			regions.add(city);
		}
		return regions;
	}

	/**
	 * A page of the logged-in user's conversations, the newest first.
	 */
	public static MessageItemList getLastMessages(BaseActivity activity, int pageSize, int page) throws Exception
	{
		// The arguments here are pageSize then page, the reverse of fetchList.
		return new MessageItemList(new SearchUrl(weshop(activity, "user/WsMsgLast", "PageSize=" + pageSize + "&Page=" + page)));
	}

	/**
	 * A page of a conversation (its actionParam names the other user), the newest first.
	 */
	public static MessageItemList loadMessageHistory(BaseActivity activity, String actionParam, int pageSize, int page) throws Exception
	{
		return new MessageItemList(new SearchUrl(messages(activity, actionParam, pageSize, page)));
	}

	/**
	 * A conversation's page with the products that its messages link to.
	 */
	public static MessageLoadResult loadMessages(Context context, String actionParam, int pageSize, int page) throws Exception
	{
		return new MessageLoadResult(messages(context, actionParam, pageSize, page));
	}

	private static String messages(Context context, String actionParam, int pageSize, int page) throws Exception
	{
		// actionParam follows Page directly, so it must start with "&" to be a separate parameter.
		return weshop(context, "user/WsMsgList", "PageSize=" + pageSize + "&Page=" + page + actionParam);
	}

	/**
	 * The order that the server drafts for a shop item.
	 */
	public static SearchUrl fetchOrder(Context context, String itemId) throws Exception
	{
		return new SearchUrl(weshop(context, "order/WsOrderInfo", "ItemId=" + itemId));
	}

	/**
	 * The coupon and shipping of an item's quantity sent to a receiver.
	 */
	public static ItemResult fetchItem(BaseActivity activity, String itemKey, int quantity, long receiverId, String skuId) throws Exception
	{
		return price(activity, "ItemKey=" + itemKey + "&SkuId=" + skuId + "&Quantity=" + quantity + "&ReceiverId=" + receiverId);
	}

	/**
	 * The coupon and shipping of an item for the user (to the user's default receiver).
	 */
	public static ItemResult fetchPrice(BaseActivity activity, String itemId, String userId, String token, String couponId) throws Exception
	{
		return price(activity, "ItemId=" + itemId + "&UserId=" + userId + "&Token=" + token + "&CouponId=" + couponId);
	}

	/**
	 * Pays a submitted order with a pay type; the status says whether it was paid.
	 */
	public static ActionMenuData pay(Context context, String tid, String payType) throws Exception
	{
		// Only payType is encoded. tid goes in as it is.
		SearchUrl answer = new SearchUrl(weshop(context, "order/WsOrderPay", "TID=" + tid + "&PayType=" + URLEncoder.encode(payType)));
		return new ActionMenuData(answer.has("StatusInfo") ? answer.getObject("StatusInfo") : null);
	}

	private static ItemResult price(Context context, String query) throws Exception
	{
		return new ItemResult(new SearchUrl(weshop(context, "order/WsOrderPrice", query)));
	}

	/**
	 * A page of the friend dynamics, with the user's header.
	 */
	public static FriendDynamicList loadFriendDynamics(Context context, int page, int pageSize) throws Exception
	{
		return new FriendDynamicList(weshop(context, "user/WsFriendDynamics", "Page=" + page + "&PageSize=" + pageSize));
	}

	/**
	 * A user's home page with the profile.
	 */
	public static ProfileResult fetchProfile(Context context, String url) throws Exception
	{
		return new ProfileResult(HttpClient.request(context, url + ServerConfig.getCommonParams(context), 0, false, true));
	}

	/**
	 * An action's form: its rows and buttons for the source and parameters given.
	 */
	public static ActionState fetch(Context context, int zid, int actionId, String sourceId, String actionParam, ActionItem item, boolean refresh) throws Exception
	{
		return new ActionState(new SearchUrl(HttpClient.request(context, ServerConfig.getBaseUrl(context, item.server) + "/action/Form." + ServerConfig.pageExtension + "?ActionID=" + actionId + "&ZID=" + zid + "&SourceID=" + URLEncoder.encode(String.valueOf(sourceId)) + (actionParam == null ? "" : actionParam) + ServerConfig.getCommonParams(context), 0, !refresh, true)));
	}

	/**
	 * An article, from its address: the page of it (or its part navId) that is asked for, again
	 * from the server where refresh is "1".
	 */
	public static ActionData fetchContent(Context context, String url, String navId, int page, String refresh) throws Exception
	{
		// navId and refresh must not be null: navId is encoded and refresh is compared with "1".
		// Any value other than "1" takes the cached path.
		return new ActionData(new SearchUrl(HttpClient.request(context, url + "&NavID=" + URLEncoder.encode(navId) + "&Page=" + page + "&Refresh=" + refresh + ServerConfig.getCommonParams(context), 0, !refresh.equals("1"), true)));
	}

	/**
	 * Reads an address that an article's page follows: "link:ADDRESS" another article, "nav:ID" a
	 * part of this one, "action:N" and "actionitems:N" its actions, "down:ADDRESS" a file that the
	 * article's download listener offers, "img:", "video:" and "innerurl:" an image, a video and a
	 * page that the image viewer, the media player and the in-app browser open, and http a web page.
	 */
	public static UrlAction parseUrl(BaseActivity activity, String url)
	{
		UrlAction action = new UrlAction();
		String value = url.substring(url.indexOf(':') + 1);
		// Prefixes are case-sensitive, and "actionitems:" does not start with "action:", so their
		// order here does not matter.
		if (url.startsWith("link:"))
		{
			action.isReload = true;
			action.url = value;
		}
		else if (url.startsWith("nav:"))
		{
			action.isReload = true;
			action.navId = value;
		}
		else if (url.startsWith("action:"))
		{
			action.actionType = UrlActionType.ACTION;
			action.actionParam = value;
		}
		else if (url.startsWith("actionitems:"))
		{
			action.actionType = UrlActionType.ACTIONGROUP;
			action.actionParam = value;
		}
		else if (url.startsWith("down:"))
		{
			new ContentShowDownloadListener(activity.article).onDownloadStart(value, "", "", "", 0);
		}
		else if (url.startsWith("img:"))
		{
			activity.startActivity(new Intent(activity, ImageViewerActivity.class).putExtra("SourceID", value));
		}
		else if (url.startsWith("video:"))
		{
			ActionItem item = new ActionItem();
			item.type = MessageUtil.MEDIA;
			item.url = value;
			MessageUtil.open(activity, item, null);
		}
		else if (url.startsWith("innerurl:"))
		{
			MessageUtil.openUrl(activity, value, null);
		}
		else
		{
			// Both http and https addresses match.
			action.isOrgUrl = url.startsWith("http");
			action.url = url;
		}
		return action;
	}

	/**
	 * The app's HTML mode: its page and its icons.
	 */
	public static SearchUrl fetchHtmlMode(Context context) throws Exception
	{
		return fetchApp(context, "HtmlMode");
	}

	/**
	 * An order's parcels and the tracking steps of the one that the query names (else the first).
	 */
	public static LogisticResponse getLogistic(Context context, String query) throws Exception
	{
		return new LogisticResponse(weshop(context, "logistic/Logistic", query));
	}

	/**
	 * A request to one of the shop's pages (e.g. "order/WsOrderInfo"), with the query and the
	 * common parameters.
	 */
	private static String weshop(Context context, String page, String query) throws Exception
	{
		return HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + "/weshop/" + page + "." + ServerConfig.pageExtension + "?" + query + ServerConfig.getCommonParams(context), 0, false, true);
	}

	private static SearchUrl fetchApp(Context context, String page) throws Exception
	{
		// These pages send no query of their own: only the common parameters follow "?".
		return new SearchUrl(HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + "/app/" + page + "." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(context), 0, true, true));
	}
}
