package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.HtmlModeActivity;
import cn.ralrotra.client2895051.MediaPlayerActivity;
import cn.ralrotra.client2895051.OptionListActivity;
import cn.ralrotra.client2895051.PhoneGap;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.AlertDialogActivity;

/**
 * Opens the actions that the server's pages offer.
 */
public final class MessageUtil
{
	/**
	 * On the main looper, so code on other threads can post screen changes to it.
	 */
	public static final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Action types: 1 a list of entries (ActionLoadTask, its view picked by the view type), 2 the
	 * shop's log-in (WeShopLoginView), 3 an
	 * article (its url the article's address), 4 a form (ActionView), 5 media (MediaPlayerActivity
	 * plays its url), 6 the app's options (OptionListActivity), 7 an HTML5 app (PhoneGap, its url
	 * the page), 8 the app's HTML mode (HtmlModeActivity), 10 an order's parcels
	 * (WeShopLogisticView, its actionParam the order), 11 a shop item (ItemDetailTask, its sourceId
	 * the item), 12 an order's evaluation (WeShopEvaluationView, its actionParam the order), 20 a
	 * link (the in-app browser). The receivers: 210 the list (WeShopReceiverAddressMgtView), 211 a new one
	 * and 213 a changed one (WeShopReceiverAddressAddView), 212 the region picker
	 * (WeShopSelectCityView), 200004 one receiver (WeShopReceiverAddressDetailView). 13 the
	 * last messages (WeShopMessageLastListView); 240 a conversation, its actionParam "&toUID=…"
	 * (MessageLoadTask, then WeShopMessageHistroyListView). 14 an order of a shop item
	 * (WeShopOrderSubmitView, its sourceId the item); 200003 the order's end (WeShopFinishView).
	 * 15 the friend dynamics (FriendDynamicLoadTask, then WeShopFriendDynamicView). An action type
	 * of 200007 picks pictures for the evaluation; an action code
	 * of 200009 opens a user's home page (WeShopPersonalCenterView, its actionParam "&hpUid=…").
	 */
	public static final int LIST = 1;
	public static final int SHOP_LOGIN = 2;
	public static final int ARTICLE = 3;
	public static final int FORM = 4;
	public static final int MEDIA = 5;
	public static final int OPTIONS = 6;
	public static final int HTML5 = 7;
	public static final int HTML_MODE = 8;
	public static final int LOGISTICS = 10;
	public static final int ITEM = 11;
	public static final int EVALUATION = 12;
	public static final int PICK_PICTURES = 200007;
	public static final int LINK = 20;
	public static final int HOME_PAGE = 200009;
	public static final int MESSAGES = 13;
	public static final int ORDER = 14;
	public static final int FRIENDS = 15;
	public static final int ORDER_FINISHED = 200003;
	public static final int RECEIVERS = 210;
	public static final int ADD_RECEIVER = 211;
	public static final int SELECT_CITY = 212;
	public static final int EDIT_RECEIVER = 213;
	public static final int RECEIVER_DETAIL = 200004;
	/** The request code of the alert screen, which hands back its action's code. */
	public static final int ALERT_REQUEST = 60236;

	/**
	 * Opens the action's screen; param (an InnerItem or ContentParam) goes along with it.
	 */
	public static void open(final Context context, final ActionItem item, Object param)
	{
		// Lists, friend dynamics and shop items each run their own load task and open nothing
		// here.
		if (item.type == LIST)
		{
			// Only an InnerItem goes along with these types; any other param is dropped.
			new ActionLoadTask(context, item, "", 0, param instanceof InnerItem ? (InnerItem) param : null, null, null).execute();
			return;
		}
		if (item.type == FRIENDS)
		{
			new FriendDynamicLoadTask(context, item, 0, param instanceof InnerItem ? (InnerItem) param : null, null, null).execute();
			return;
		}
		if (item.type == ITEM)
		{
			new ItemDetailTask(context, item, 0, param instanceof InnerItem ? (InnerItem) param : null, null, null).execute();
			return;
		}
		// An article's content is fetched first, so it loads on a thread of its own.
		if (item.type == ARTICLE)
		{
			new Thread(new Runnable()
			{
				public void run()
				{
					openArticle(context, item);
				}
			}).start();
			return;
		}
		// Every type not named here, links included, opens BaseActivity with the item.
		Intent intent = new Intent(context, item.type == MEDIA ? MediaPlayerActivity.class : item.type == OPTIONS ? OptionListActivity.class : item.type == HTML5 ? PhoneGap.class : item.type == HTML_MODE ? HtmlModeActivity.class : BaseActivity.class);
		intent.putExtra("ActionItem", item).putExtra("url", item.url);
		// A null param adds no InnerItem extra.
		if (param instanceof Serializable)
		{
			intent.putExtra("InnerItem", (Serializable) param);
		}
		context.startActivity(intent);
	}

	/**
	 * Loads an article, then shows it; a failure shows the server's message.
	 */
	private static void openArticle(final Context context, final ActionItem item)
	{
		String message;
		try
		{
			// Always page 1, with an empty NavID and refresh.
			final ActionData content = ApiClient.fetchContent(context, item.url, "", 1, "");
			if (content.status.success)
			{
				handler.post(new Runnable()
				{
					public void run()
					{
						context.startActivity(new Intent(context, BaseActivity.class).putExtra("ActionItem", item).putExtra("ActionData", content));
					}
				});
				return;
			}
			message = content.status.message;
		}
		catch (Exception e)
		{
			ApiClient.log("MessageUtil", item.url + ": " + e);
			message = context.getString(R.string.page_load_failed);
		}
		final String text = message;
		handler.post(new Runnable()
		{
			public void run()
			{
				// Only an Activity can show the message, so context must be one for article
				// actions.
				showMessage((Activity) context, text, null);
			}
		});
	}

	/**
	 * Shows a server answer's message on the alert screen with the first action that its status
	 * offers: an action with a code hands that code back to this screen as a result.
	 */
	public static void showMessage(Activity activity, String message, ActionMenuData status)
	{
		// Only the first action is offered. With no status or no actions, the extra is null.
		ActionItem action = status != null && status.items.size() > 0 ? status.items.get(0) : null;
		Intent intent = new Intent(activity, AlertDialogActivity.class).putExtra("Message", message).putExtra("ActionItem", action);
		// A code of 0 means no action code, so no result is asked for.
		if (action != null && action.actionCode != 0)
		{
			activity.startActivityForResult(intent, ALERT_REQUEST);
		}
		else
		{
			activity.startActivity(intent);
		}
	}

	/**
	 * Opens a web address as a link action (type 20).
	 */
	public static void openUrl(BaseActivity activity, String url, Object param)
	{
		ActionItem item = new ActionItem();
		// The link type, as LINK.
		item.type = 20;
		item.url = url;
		open(activity, item, param);
	}
}
