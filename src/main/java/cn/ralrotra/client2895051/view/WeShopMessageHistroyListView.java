/*
 * Shows one conversation as a message list, a send box and a product bar, all inflated from
 * R.layout.message_history in the constructor. setData must be called next, because it stores the
 * activity, request and first loaded result, wires the scroll, product-bar and send listeners, and
 * registers two activity listeners. It then applies the first page at once on the calling thread.
 * Later pages are fetched off the UI thread by MessageHistoryLoadRunnable, and onHistoryLoaded
 * hands them back through MessageUtil.handler. The static accessors give those helper classes
 * reach into this view's private fields.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.MessageHistoryApplyRunnable;
import unnamed.MessageHistoryClickListener;
import unnamed.MessageHistoryDismissListener;
import unnamed.MessageHistoryFinishListener;
import unnamed.MessageHistoryHolder;
import unnamed.MessageHistoryLoadRunnable;
import unnamed.MessageHistoryResultListener;
import unnamed.MessageHistoryScrollListener;
import unnamed.MessageItemList;
import unnamed.MessageListAdapter;
import unnamed.MessageLoadResult;
import unnamed.MessageSendRunnable;
import unnamed.MessageUtil;
import unnamed.ProductItem;

/**
 * A conversation (its actionParam "&toUID=…"): its messages 10 a page, older pages on scrolling to
 * the top, the typed message sent, and a linked product shown in a bar that slides in.
 */
public class WeShopMessageHistroyListView extends LinearLayout
{
	/** The input: the typed message. */
	public static final class InputBar
	{
		/**
		 * The EditText is looked up once in setData and kept by the bar.
		 */
		private final EditText field;

		InputBar(EditText field)
		{
			this.field = field;
		}

		public String getMessage()
		{
			// Returns the text as typed, with no trimming, and an empty string when the field is
			// empty.
			return field.getText().toString();
		}

		public void setMessage(String message)
		{
			field.setText(message);
		}
	}

	/**
	 * Public and never assigned in this class, so it stays null until a helper class sets it.
	 */
	public MessageListAdapter adapter;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
	/**
	 * Raw list of loaded messages, shared with helpers through getMessages.
	 */
	private final ArrayList messages = new ArrayList();
	private BaseActivity activity;
	private ActionItem actionItem;
	private InputBar inputBar;
	private ArrayList<ProductItem> products;
	private MessageItemList historyResult;
	/**
	 * Declared volatile so a write on one thread is seen on another, because pages load off the UI
	 * thread.
	 */
	private volatile boolean loading;
	/**
	 * Pages count from 1; nextPage and prepareLoad only move this forward by one, and nothing here
	 * moves it back.
	 */
	private int pageIndex = 1;
	private int pageCount;
	private int totalCount;
	/**
	 * Both time strings are only stored and handed out here; whoever writes them decides their
	 * format.
	 */
	private String earliestTime;
	private String lastSendTime;

	public WeShopMessageHistroyListView(Context context)
	{
		super(context);
		// The layout is inflated into this view itself, which is why the findViewById lookups in
		// the accessors work from this point on.
		inflate(context, R.layout.message_history, this);
	}

	public void setData(BaseActivity activity, MessageLoadResult result, ActionItem actionItem)
	{
		this.activity = activity;
		this.actionItem = actionItem;
		products = result.products;
		historyResult = result.messages;
		inputBar = new InputBar((EditText) findViewById(R.id.message_input));
		getListView(this).setOnScrollListener(new MessageHistoryScrollListener(this));
		getProductBar(this).setOnClickListener(new MessageHistoryClickListener(this));
		findViewById(R.id.message_send).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Each tap starts a fresh thread, so quick repeated taps can run sends side by
				// side.
				new Thread(new MessageSendRunnable(new MessageHistoryHolder(WeShopMessageHistroyListView.this))).start();
			}
		});
		// The activity keeps these listeners, and each further setData call registers another
		// pair.
		activity.registerListener(new MessageHistoryFinishListener(this));
		activity.registerListener(new MessageHistoryResultListener(this));
		// Called with run() rather than posted, so the first page is applied on the current thread
		// before setData returns.
		new MessageHistoryApplyRunnable(this).run();
	}

	/** A page came (off the UI thread): it goes in on the UI thread. */
	public static void onHistoryLoaded(WeShopMessageHistroyListView view)
	{
		// Called from a loader thread, so the apply step is posted to the UI thread instead of run
		// here.
		MessageUtil.handler.post(new MessageHistoryApplyRunnable(view));
	}

	public static void showError(WeShopMessageHistroyListView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new MessageHistoryDismissListener(view)).show();
	}

	public static View getBar(WeShopMessageHistroyListView view)
	{
		// Returns the same view as getProductBar.
		return getProductBar(view);
	}

	public static View getProductBar(WeShopMessageHistroyListView view)
	{
		// Looked up on every call rather than cached, as are the other view getters below.
		return view.findViewById(R.id.message_product_bar);
	}

	public static ArrayList<ProductItem> getProducts(WeShopMessageHistroyListView view)
	{
		return view.products;
	}

	public static ImageView getProductImage(WeShopMessageHistroyListView view)
	{
		return (ImageView) view.findViewById(R.id.message_product_image);
	}

	public static TextView getProductName(WeShopMessageHistroyListView view)
	{
		return (TextView) view.findViewById(R.id.message_product_name);
	}

	public static TextView getProductPrice(WeShopMessageHistroyListView view)
	{
		return (TextView) view.findViewById(R.id.message_product_price);
	}

	public static View getCloseButton(WeShopMessageHistroyListView view)
	{
		return view.findViewById(R.id.message_product_close);
	}

	public static View getArrowView(WeShopMessageHistroyListView view)
	{
		return view.findViewById(R.id.message_product_arrow);
	}

	public static boolean isLoading(WeShopMessageHistroyListView view)
	{
		return view.loading;
	}

	public static void setLoading(WeShopMessageHistroyListView view, boolean loading)
	{
		view.loading = loading;
	}

	public static int getPageIndex(WeShopMessageHistroyListView view)
	{
		return view.pageIndex;
	}

	public static void nextPage(WeShopMessageHistroyListView view)
	{
		view.pageIndex++;
	}

	/** The "load more" row asks for the next older page. */
	public static void prepareLoad(WeShopMessageHistroyListView view)
	{
		// Only advances the page number; starting the load is left to the caller.
		nextPage(view);
	}

	public static int getPageCount(WeShopMessageHistroyListView view)
	{
		return view.pageCount;
	}

	public static void setPageCount(WeShopMessageHistroyListView view, int pageCount)
	{
		view.pageCount = pageCount;
	}

	public static void setTotalCount(WeShopMessageHistroyListView view, int totalCount)
	{
		view.totalCount = totalCount;
	}

	public static MessageHistoryLoadRunnable getLoadRunnable(WeShopMessageHistroyListView view)
	{
		// Returns a new runnable on each call, so callers never share one load task.
		return new MessageHistoryLoadRunnable(view);
	}

	public static MessageHistoryLoadRunnable getLoadTask(WeShopMessageHistroyListView view)
	{
		return getLoadRunnable(view);
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView view)
	{
		return view.activity;
	}

	public static ActionItem getActionItem(WeShopMessageHistroyListView view)
	{
		return view.actionItem;
	}

	public static void setHistoryResult(WeShopMessageHistroyListView view, MessageItemList result)
	{
		view.historyResult = result;
	}

	public static MessageItemList getHistoryResult(WeShopMessageHistroyListView view)
	{
		return view.historyResult;
	}

	public static Handler getHandler(WeShopMessageHistroyListView view)
	{
		// Ignores the view and returns the app-wide handler.
		return MessageUtil.handler;
	}

	public static ArrayList getMessages(WeShopMessageHistroyListView view)
	{
		return view.messages;
	}

	public static SimpleDateFormat getDateFormat(WeShopMessageHistroyListView view)
	{
		return view.dateFormat;
	}

	public static String getEarliestTime(WeShopMessageHistroyListView view)
	{
		return view.earliestTime;
	}

	public static void setEarliestTime(WeShopMessageHistroyListView view, String time)
	{
		view.earliestTime = time;
	}

	public static String getLastSendTime(WeShopMessageHistroyListView view)
	{
		return view.lastSendTime;
	}

	public static void setLastSendTime(WeShopMessageHistroyListView view, String time)
	{
		view.lastSendTime = time;
	}

	public static ListView getListView(WeShopMessageHistroyListView view)
	{
		return (ListView) view.findViewById(R.id.message_list);
	}

	public static InputBar getInputBar(WeShopMessageHistroyListView view)
	{
		return view.inputBar;
	}
}
