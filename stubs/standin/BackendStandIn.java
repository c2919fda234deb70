/*
 * Stand-in for the app vendor's server, which can't be had here: a small in-process HTTP server
 * that answers the app's requests from its own state, seeded from stubs/data.json. The app keeps
 * its own server addresses; the JVM's http.proxyHost/http.proxyPort point them at this server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendStandIn
{
	/** The server's state: what it answers with, changed by the requests that write. */
	public final JSONObject data;
	private final HttpServer server;
	private final Map<String, JSONObject> sessions = new HashMap<>();

	public BackendStandIn() throws Exception
	{
		data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop()
	{
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		URI uri = exchange.getRequestURI();
		Map<String, String> query = parseQuery(uri.getRawQuery());
		query.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type = "application/json; charset=utf-8";
		int status = 200;
		try
		{
			if (path.startsWith("/utility/ImageShow."))
			{
				body = image(query);
				type = "image/png";
			}
			else if (path.startsWith("/pages/"))
			{
				String page = path.substring(7).replaceFirst("\\.html$", "");
				status = data.getJSONObject("Pages").has(page) ? 200 : 404;
				body = data.getJSONObject("Pages").optString(page).getBytes(StandardCharsets.UTF_8);
				type = path.endsWith(".html") ? "text/html; charset=utf-8" : URLConnection.guessContentTypeFromName(path);
			}
			else
			{
				JSONObject answer = answer(path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[a-z]+$", ""), query);
				if (answer == null)
				{
					status = 404;
					body = new byte[0];
				}
				else
				{
					body = answer.toString().getBytes(StandardCharsets.UTF_8);
				}
			}
		}
		catch (Exception e)
		{
			status = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	/**
	 * The JSON answer to one of the app's requests, or null for a request the server does not know.
	 */
	private synchronized JSONObject answer(String name, Map<String, String> query) throws Exception
	{
		if (!data.getString("AppID").equals(query.get("AppID")))
		{
			return new JSONObject().put("StatusInfo", status(false, "Unknown app"));
		}
		switch (name)
		{
			case "PageConfig":
				return data.has("PageConfig") ? copy(data.getJSONObject("PageConfig")).put("StatusInfo", status(true, "")) : new JSONObject().put("StatusInfo", status(false, "The app has no page yet"));
			case "HtmlMode":
				return copy(data.getJSONObject("HtmlMode")).put("StatusInfo", status(true, ""));
			case "AppConfig":
				return copy(data.getJSONObject("AppConfig")).put("StatusInfo", status(true, ""));
			case "List":
				return list(query);
			case "Form":
				return data.getJSONObject("Forms").has(query.get("ActionID")) ? copy(data.getJSONObject("Forms").getJSONObject(query.get("ActionID"))).put("StatusInfo", status(true, "")) : new JSONObject().put("StatusInfo", status(false, "This form is gone"));
			case "Result":
				return result(query);
			case "Update":
				return query.get("Version").equals(data.getJSONObject("Update").getString("Version")) ? new JSONObject().put("StatusInfo", status(false, "You have the newest version")) : copy(data.getJSONObject("Update")).put("StatusInfo", status(true, ""));
			case "Notice":
				JSONArray notices = new JSONArray();
				for (int i = 0; i < data.getJSONArray("Notices").length(); i++)
				{
					if (data.getJSONArray("Notices").getJSONObject(i).getInt("ID") > parseInt(query.get("LastID"), 0))
					{
						notices.put(data.getJSONArray("Notices").getJSONObject(i));
					}
				}
				return new JSONObject().put("Notices", notices).put("StatusInfo", status(true, ""));
			case "UserLogin":
				JSONObject user = user(query.get("u"));
				return user != null && user.getString("Password").equals(query.get("p")) ? session(user, "Welcome back, " + user.getString("Name")) : new JSONObject().put("StatusInfo", status(false, "Wrong name or password"));
			case "UserNameEdit":
			case "PasswordEdit":
				user = sessions.get(query.get("LoginStr"));
				if (user == null || !user.getString("Password").equals(query.get("PassWord")))
				{
					return new JSONObject().put("StatusInfo", status(false, user == null ? "Please log in first" : "Wrong password"));
				}
				if (name.equals("UserNameEdit"))
				{
					return user(query.get("NewUserName")) != null ? new JSONObject().put("StatusInfo", status(false, "That name is taken")) : session(user.put("Name", query.get("NewUserName")), "Your name is now " + query.get("NewUserName"));
				}
				return session(user.put("Password", query.get("NewPassWord")), "Your password is changed");
			case "UserInfo":
				user = sessions.get(query.get("LoginStr"));
				return user == null ? new JSONObject().put("StatusInfo", status(false, "Please log in first")) : new JSONObject().put("UserName", user.getString("Name")).put("Points", user.getInt("Points")).put("StatusInfo", status(true, ""));
			case "WsUserLoginSendPhoneCode":
				String code = String.valueOf(1001 + data.getJSONObject("Codes").length());
				data.getJSONObject("Codes").put(query.get("phone"), code);
				// The code is only printed to standard output here, not sent by SMS as a real
				// phone login would. The codes run 1001, 1002 and so on, one per phone number
				// stored.
				System.out.println("(SMS to " + query.get("phone") + ": your code is " + code + ")");
				return new JSONObject().put("StatusInfo", status(true, "The code is on its way"));
			case "WsUserLoginByPhone":
				return data.getJSONObject("Codes").optString(query.get("phone"), "none").equals(query.get("code")) ? new JSONObject().put("User", "P" + query.get("phone")).put("StatusInfo", status(true, "Logged in")) : new JSONObject().put("StatusInfo", status(false, "Wrong code"));
			case "Logistic":
				return logistic(query);
			case "WsItemDetails":
				if (!data.getJSONObject("Items").has(query.get("itemId")))
				{
					return new JSONObject().put("StatusInfo", status(false, "This item is sold out"));
				}
				JSONObject item = copy(data.getJSONObject("Items").getJSONObject(query.get("itemId")));
				return item.put("StatusInfo", status(true, "").put("Actions", item.remove("Menu")));
			case "Share2ActionItem":
				return new JSONObject().put("Action", data.getJSONObject("Shares").getJSONObject(query.get("AIID"))).put("StatusInfo", status(true, ""));
			case "EvaluationInfo":
				return data.getJSONObject("Orders").has(query.get("OrderID")) ? new JSONObject().put("Goods", data.getJSONObject("Orders").getJSONObject(query.get("OrderID")).getJSONObject("Goods")).put("StatusInfo", status(true, "")) : new JSONObject().put("StatusInfo", status(false, "No such order"));
			case "EvaluationSend":
				List<String> pictures = query.containsKey("Picture") ? Arrays.asList(query.get("Picture").split(",")) : List.of();
				JSONObject evaluation = new JSONObject().put("Text", query.get("Text")).put("Pictures", new JSONArray(pictures));
				data.getJSONObject("Orders").getJSONObject(query.get("OrderID")).getJSONArray("Evaluations").put(evaluation);
				return new JSONObject().put("StatusInfo", status(true, "Thank you: your evaluation is saved with " + pictures.size() + " pictures"));
			case "WsReceiverList":
			case "WsReceiverAdd":
			case "WsReceiverModify":
				return receivers(name, query);
			case "WsRegion":
				JSONArray regions = new JSONArray();
				JSONArray children = region(Integer.parseInt(query.get("ParentID"))).getJSONArray("Children");
				for (int i = 0; i < children.length(); i++)
				{
					regions.put(new JSONObject().put("ID", children.getJSONObject(i).getInt("ID")).put("Name", children.getJSONObject(i).getString("Name")));
				}
				return new JSONObject().put("Regions", regions).put("StatusInfo", status(true, ""));
			case "WsMsgLast":
			case "WsMsgList":
			case "WsMsgAdd":
				return messages(name, query);
			case "WsOrderInfo":
			case "WsOrderPrice":
			case "WsOrderSubmit":
				return order(name, query);
			case "WsOrderPay":
				return new JSONObject().put("StatusInfo", status(false, "Not paid: the payment service can't be had here"));
			case "WsFriendDynamics":
				return page("Items", data.getJSONObject("Dynamics").getJSONArray("Items"), query, 20).put("User", data.getJSONObject("Dynamics").getJSONObject("User")).put("StatusInfo", status(true, ""));
			case "HomePage":
				return home(query);
			case "Content":
				return data.getJSONObject("Articles").has(query.get("ID")) ? copy(data.getJSONObject("Articles").getJSONObject(query.get("ID"))).put("StatusInfo", status(true, "")) : new JSONObject().put("StatusInfo", status(false, "This article is gone"));
			default:
				return null;
		}
	}

	/**
	 * One page of an action's list (or of the list that one of its image links narrows it to):
	 * its entries of that page (those whose title holds the search word q, where one is given), its categories and images, and how many pages there are. A list
	 * whose data holds a Status is refused with it.
	 */
	private JSONObject list(Map<String, String> query) throws Exception
	{
		JSONObject lists = data.getJSONObject("Lists");
		String id = query.get("ActionID");
		if (!lists.has(id))
		{
			return new JSONObject().put("StatusInfo", status(false, "No entries yet"));
		}
		JSONObject list = lists.getJSONObject(id);
		if (list.has("Status"))
		{
			return new JSONObject().put("StatusInfo", list.getJSONObject("Status"));
		}
		String link = query.getOrDefault("Link", "");
		if (list.has("Links") && list.getJSONObject("Links").has(link))
		{
			list = list.getJSONObject("Links").getJSONObject(link);
		}
		JSONArray entries = new JSONArray();
		for (int i = 0; list.has("Entries") && i < list.getJSONArray("Entries").length(); i++)
		{
			JSONObject entry = list.getJSONArray("Entries").getJSONObject(i);
			if (entry.getString("Title").toLowerCase().contains(query.getOrDefault("q", "").toLowerCase()))
			{
				entries.put(entry);
			}
		}
		int size = parseInt(query.get("PageSize"), 0) > 0 ? parseInt(query.get("PageSize"), 0) : list.optInt("PageSize", 20);
		int page = Math.max(1, parseInt(query.get("Page"), 1));
		int pages = Math.max(1, (entries.length() + size - 1) / size);
		JSONArray shown = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(entries.length(), page * size); i++)
		{
			shown.put(entries.get(i));
		}
		JSONObject answer = copy(list).put("Entries", shown).put("PageCount", pages);
		answer.remove("Links");
		answer.remove("PageSize");
		return answer.put("StatusInfo", status(true, "").put("CanLoadMore", page < pages));
	}

	/**
	 * The result of a form's action: the entries of the list that the form searches whose title
	 * holds the word sent, each as an action that shows it, and for several the action that shows
	 * them all.
	 */
	private JSONObject result(Map<String, String> query) throws Exception
	{
		String word = query.getOrDefault("q", "");
		JSONObject form = data.getJSONObject("Forms").getJSONObject(query.get("ActionID"));
		JSONArray items = new JSONArray();
		JSONArray entries = data.getJSONObject("Lists").getJSONObject(form.getString("Search")).getJSONArray("Entries");
		for (int i = 0; i < entries.length(); i++)
		{
			String title = entries.getJSONObject(i).getString("Title");
			if (title.toLowerCase().contains(word.toLowerCase()))
			{
				items.put(search(title, form.getString("Search"), title));
			}
		}
		JSONObject answer = new JSONObject().put("Items", items).put("StatusInfo", status(true, items.length() == 0 ? "Nothing found for \"" + word + "\"" : ""));
		return items.length() > 1 ? answer.put("Action", search("Results: " + word, form.getString("Search"), word)) : answer;
	}

	private static JSONObject search(String title, String list, String word) throws Exception
	{
		return new JSONObject().put("Title", title).put("Type", 1).put("ActionID", Integer.parseInt(list)).put("ViewType", 5).put("ActionParam", "&q=" + URLEncoder.encode(word, StandardCharsets.UTF_8));
	}

	/**
	 * An order's parcels, and the tracking steps of the asked one (else the first), newest first,
	 * their times counted back from now.
	 */
	private JSONObject logistic(Map<String, String> query) throws Exception
	{
		if (!data.getJSONObject("Orders").has(query.get("OrderID")))
		{
			return new JSONObject().put("StatusInfo", status(false, "No such order"));
		}
		JSONArray parcels = data.getJSONObject("Orders").getJSONObject(query.get("OrderID")).getJSONArray("Parcels");
		JSONArray tabs = new JSONArray();
		for (int i = 0; i < parcels.length(); i++)
		{
			tabs.put(new JSONObject().put("Title", parcels.getJSONObject(i).getString("Title")).put("ActionParam", "OrderID=" + query.get("OrderID") + "&Parcel=" + (i + 1)));
		}
		JSONArray steps = new JSONArray();
		JSONArray asked = parcels.getJSONObject(Math.min(parcels.length(), Math.max(1, parseInt(query.get("Parcel"), 1))) - 1).getJSONArray("Steps");
		for (int i = 0; i < asked.length(); i++)
		{
			JSONObject step = asked.getJSONObject(i);
			steps.put(new JSONObject().put("Time", LocalDate.now().minusDays(step.getInt("DaysAgo")) + " " + step.getString("Hour")).put("Text", step.getString("Text")));
		}
		return new JSONObject().put("Parcels", tabs).put("Steps", steps).put("StatusInfo", status(true, ""));
	}

	/**
	 * The logged-in user's receivers: the list, an added one, or a changed one. A default receiver
	 * makes the others not default; each shows its full address from its region's names.
	 */
	private JSONObject receivers(String name, Map<String, String> query) throws Exception
	{
		JSONObject user = sessions.get(query.get("LoginStr"));
		if (user == null)
		{
			return new JSONObject().put("StatusInfo", status(false, "Please log in first"));
		}
		JSONArray list = user.getJSONArray("Receivers");
		if (!name.equals("WsReceiverList"))
		{
			JSONObject receiver = new JSONObject().put("ReceiverID", name.equals("WsReceiverAdd") ? list.length() + 1 : Integer.parseInt(query.get("ReceiverID")));
			for (String[] key : new String[][] { { "ReceiverName", "receiverName" }, { "Address", "address" }, { "PostCode", "postCode" }, { "MobilePhone", "mobileNumber" } })
			{
				receiver.put(key[0], query.get(key[1]));
			}
			for (String key : new String[] { "Province", "City", "District" })
			{
				receiver.put(key, Integer.parseInt(query.get(key)));
			}
			receiver.put("IsDefault", Boolean.parseBoolean(query.get("IsDefault")));
			for (int i = 0; i < list.length(); i++)
			{
				if (receiver.getBoolean("IsDefault"))
				{
					list.getJSONObject(i).put("IsDefault", false);
				}
			}
			list.put(receiver.getInt("ReceiverID") - 1, receiver);
			return new JSONObject().put("ReceiverID", receiver.getInt("ReceiverID")).put("StatusInfo", status(true, "Saved"));
		}
		JSONArray shown = new JSONArray();
		for (int i = 0; i < list.length(); i++)
		{
			JSONObject receiver = copy(list.getJSONObject(i));
			String area = region(receiver.getInt("Province")).getString("Name") + " " + region(receiver.getInt("City")).getString("Name") + " " + region(receiver.getInt("District")).getString("Name");
			shown.put(receiver.put("FullAddr", area + " " + receiver.getString("Address")));
		}
		return new JSONObject().put("Receivers", shown).put("StatusInfo", status(true, ""));
	}

	/**
	 * An order of a shop item: its draft (the item, its stock, coupon and seller), its prices (the
	 * item's coupon, and shipping by the province of the receiver asked for, else of the user's
	 * default one), or the submitted order, stored with the stock taken from the item.
	 */
	private JSONObject order(String name, Map<String, String> query) throws Exception
	{
		JSONObject user = sessions.get(query.get("LoginStr"));
		JSONObject item = data.getJSONObject("Items").optJSONObject(query.getOrDefault("ItemId", query.get("ItemKey")));
		if (item == null || (user == null && !name.equals("WsOrderInfo")))
		{
			return new JSONObject().put("StatusInfo", status(false, item == null ? "This item is sold out" : "Please log in first"));
		}
		String id = query.getOrDefault("ItemId", query.get("ItemKey"));
		if (name.equals("WsOrderInfo"))
		{
			JSONObject draft = new JSONObject().put("Title", item.getJSONObject("Goods").getString("Title")).put("UnitPrice", item.getJSONObject("Goods").getString("Price")).put("ItemId", id).put("ItemKey", id).put("SkuId", id + "-1");
			draft.put("Stock", item.getInt("Stock")).put("CouponId", item.getJSONObject("Coupon").getString("ID")).put("DetailUrl", "http://www.shop.example/pages/shop.html").put("Deliver", "Express");
			draft.put("OrderIdentity", "D" + (sessions.size() * 100 + data.getJSONObject("Orders").length())).put("UserID", user == null ? "" : String.valueOf(user.getInt("ID")));
			return draft.put("Receivers", new JSONArray().put(new JSONObject().put("UID", item.getInt("Seller")).put("UserID", item.getInt("Seller")))).put("StatusInfo", status(true, ""));
		}
		if (name.equals("WsOrderPrice"))
		{
			JSONObject receiver = null;
			JSONArray receivers = user.getJSONArray("Receivers");
			for (int i = 0; i < receivers.length(); i++)
			{
				int asked = parseInt(query.get("ReceiverId"), 0);
				if (asked > 0 ? receivers.getJSONObject(i).getInt("ReceiverID") == asked : receivers.getJSONObject(i).getBoolean("IsDefault"))
				{
					receiver = receivers.getJSONObject(i);
				}
			}
			JSONObject answer = new JSONObject().put("DiscountInfo", new JSONObject().put("Count", 1).put("Label", item.getJSONObject("Coupon").getString("Label")).put("Amount", item.getJSONObject("Coupon").getString("Amount")));
			if (receiver != null)
			{
				answer.put("Yunfei", new JSONObject().put("Status", 1).put("Deliver", "Express").put("Amount", data.getJSONObject("Shipping").getString(String.valueOf(receiver.getInt("Province")))));
			}
			return answer.put("StatusInfo", status(true, ""));
		}
		int count = Integer.parseInt(query.get("BuyCount"));
		if (count > item.getInt("Stock"))
		{
			return new JSONObject().put("StatusInfo", status(false, "Only " + item.getInt("Stock") + " left"));
		}
		item.put("Stock", item.getInt("Stock") - count);
		String order = String.valueOf(1001 + data.getJSONObject("Orders").length());
		data.getJSONObject("Orders").put(order, new JSONObject().put("Item", id).put("Count", count).put("ReceiverID", Integer.parseInt(query.get("ReceiverId"))).put("Comment", query.getOrDefault("BuyComment", "")).put("Buyer", user.getInt("ID")));
		JSONArray payTypes = new JSONArray().put(new JSONObject().put("Name", "Card")).put(new JSONObject().put("Name", "Wallet"));
		return new JSONObject().put("NeedPay", item.getBoolean("PayOnline")).put("TID", order).put("PayTypes", payTypes).put("StatusInfo", status(true, "Order " + order + " is placed"));
	}

	/**
	 * The logged-in user's messages: a page of the conversations (the newest message with each
	 * other user, newest first), a page of one conversation (newest first, with the products that
	 * it links to), or a sent message, stored with the time now.
	 */
	private JSONObject messages(String name, Map<String, String> query) throws Exception
	{
		JSONObject me = sessions.get(query.get("LoginStr"));
		if (me == null)
		{
			return new JSONObject().put("StatusInfo", status(false, "Please log in first"));
		}
		JSONArray all = data.getJSONArray("Messages");
		if (name.equals("WsMsgAdd"))
		{
			if (query.getOrDefault("Msg", "").isEmpty())
			{
				return new JSONObject().put("StatusInfo", status(false, "Please type a message"));
			}
			JSONObject sent = new JSONObject().put("From", me.getInt("ID")).put("To", Integer.parseInt(query.get("toUID"))).put("Content", query.get("Msg")).put("Time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
			all.put(sent);
			return new JSONObject().put("Item", message(me, sent)).put("StatusInfo", status(true, ""));
		}
		List<JSONObject> found = new ArrayList<>();
		List<Integer> partners = new ArrayList<>();
		for (int i = all.length() - 1; i >= 0; i--)
		{
			JSONObject message = all.getJSONObject(i);
			int other = message.getInt("From") == me.getInt("ID") ? message.getInt("To") : message.getInt("To") == me.getInt("ID") ? message.getInt("From") : -1;
			if (name.equals("WsMsgList") ? other == Integer.parseInt(query.get("toUID")) : other != -1 && !partners.contains(other))
			{
				partners.add(other);
				found.add(name.equals("WsMsgList") ? message(me, message) : message(me, message).put("UserID", other).put("Name", userById(other).getString("Name")).put("Avatar", userById(other).getString("Avatar")));
			}
		}
		found.sort((a, b) -> b.optString("Time").compareTo(a.optString("Time")));
		String key = name.equals("WsMsgList") ? "Messages" : "Conversations";
		JSONObject answer = page(key, new JSONArray(found), query, 10);
		JSONArray shown = answer.getJSONArray(key);
		JSONArray products = new JSONArray();
		for (int i = 0; i < shown.length(); i++)
		{
			String product = String.valueOf(shown.getJSONObject(i).optInt("ProductID"));
			if (data.getJSONObject("Items").has(product))
			{
				JSONObject goods = data.getJSONObject("Items").getJSONObject(product).getJSONObject("Goods");
				products.put(new JSONObject().put("ID", Integer.parseInt(product)).put("Name", goods.getString("Title")).put("Price", goods.getString("Price")).put("Image", goods.getString("Images").split(",")[0]));
			}
		}
		return answer.put("Products", products).put("StatusInfo", status(true, ""));
	}

	/** A stored message as the user sees it. */
	private JSONObject message(JSONObject me, JSONObject message) throws Exception
	{
		return new JSONObject().put("UserID", message.getInt("From")).put("Mine", message.getInt("From") == me.getInt("ID")).put("Avatar", userById(message.getInt("From")).getString("Avatar")).put("Content", message.getString("Content")).put("Time", message.getString("Time")).put("ProductID", message.optInt("ProductID"));
	}

	private JSONObject userById(int id) throws Exception
	{
		for (int i = 0; i < data.getJSONArray("Users").length(); i++)
		{
			if (data.getJSONArray("Users").getJSONObject(i).getInt("ID") == id)
			{
				return data.getJSONArray("Users").getJSONObject(i);
			}
		}
		throw new IllegalArgumentException("No user " + id);
	}

	/** The region with that id (0 the root, whose children are the provinces). */
	private JSONObject region(int id) throws Exception
	{
		List<JSONObject> open = new ArrayList<>(List.of(new JSONObject().put("ID", 0).put("Children", data.getJSONArray("Regions"))));
		while (!open.isEmpty())
		{
			JSONObject region = open.remove(0);
			if (region.getInt("ID") == id)
			{
				return region;
			}
			for (int i = 0; region.has("Children") && i < region.getJSONArray("Children").length(); i++)
			{
				open.add(region.getJSONArray("Children").getJSONObject(i));
			}
		}
		throw new IllegalArgumentException("No region " + id);
	}

	/**
	 * A user's home page: the profile, or a page of the user's posts (kid=4) or products (kid=3).
	 */
	private JSONObject home(Map<String, String> query) throws Exception
	{
		JSONObject home = data.getJSONObject("Homes").optJSONObject(String.valueOf(query.get("hpUid")));
		if (home == null)
		{
			return new JSONObject().put("StatusInfo", status(false, "No such user"));
		}
		if (!query.containsKey("kid"))
		{
			return new JSONObject().put("Profile", home.getJSONObject("Profile")).put("StatusInfo", status(true, ""));
		}
		String key = query.get("kid").equals("4") ? "Feeds" : "Products";
		return page(key, home.getJSONArray(key), query, 20).put("StatusInfo", status(true, ""));
	}

	/**
	 * The asked page (Page, PageSize, else the size given) of a list under the key, with the
	 * page, the page count and the list's size.
	 */
	private static JSONObject page(String key, JSONArray all, Map<String, String> query, int size) throws Exception
	{
		size = parseInt(query.get("PageSize"), size);
		int page = Math.max(1, parseInt(query.get("Page"), 1));
		JSONArray shown = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++)
		{
			shown.put(all.get(i));
		}
		return new JSONObject().put(key, shown).put("Page", page).put("TotalCount", all.length()).put("PageCount", Math.max(1, (all.length() + size - 1) / size));
	}

	private JSONObject user(String name) throws Exception
	{
		for (int i = 0; i < data.getJSONArray("Users").length(); i++)
		{
			if (data.getJSONArray("Users").getJSONObject(i).getString("Name").equals(name))
			{
				return data.getJSONArray("Users").getJSONObject(i);
			}
		}
		return null;
	}

	/** A new log-in of the user: the login string that later requests carry. */
	private JSONObject session(JSONObject user, String message) throws Exception
	{
		String login = "S" + (sessions.size() + 1);
		sessions.put(login, user);
		return new JSONObject().put("LoginStr", login).put("StatusInfo", status(true, message));
	}

	private static JSONObject status(boolean success, String message) throws Exception
	{
		return new JSONObject().put("Success", success).put("Message", message);
	}

	private static JSONObject copy(JSONObject node) throws Exception
	{
		return new JSONObject(node.toString());
	}

	/**
	 * A plain image of the asked size, its colour taken from the source address, so that each
	 * source shows its own colour.
	 */
	private static byte[] image(Map<String, String> query) throws IOException
	{
		int width = Math.max(1, Math.min(512, parseInt(query.get("W"), 48)));
		int height = Math.max(1, Math.min(512, parseInt(query.get("H"), 48)));
		int rgb = (String.valueOf(query.get("U")).hashCode() & 0x7f7f7f) | 0x404040;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static int parseInt(String value, int fallback)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return fallback;
		}
	}

	private static Map<String, String> parseQuery(String raw)
	{
		Map<String, String> query = new HashMap<>();
		if (raw != null)
		{
			for (String pair : raw.split("&"))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
				{
					query.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (first, next) -> first + "," + next);
				}
			}
		}
		return query;
	}
}
