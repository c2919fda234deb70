/*
 * Builds the order form for one shop item. The constructor inflates R.layout.order_submit, wires
 * the quantity, receiver, submit and detail clicks to helper listeners, and registers a
 * ReceiverResultListener. It then fetches the draft order with ApiClient.fetchOrder on a worker
 * thread and posts showOrder to the UI thread. showOrder copies the reply into OrderInfo and
 * UserState and fills in the title, unit price, quantity and total. total() recomputes totalPrice
 * each time setCouponPrice or setShippingPrice runs. Helpers read and change the rest of the state
 * through the static accessors.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DialogDismissListener;
import unnamed.ItemResult;
import unnamed.LoadingDialog;
import unnamed.MessageUtil;
import unnamed.OrderQuantityClickListener;
import unnamed.OrderReceiver;
import unnamed.OrderSubmitButtonClickListener;
import unnamed.OrderSubmitPayClickListener;
import unnamed.PriceInfo;
import unnamed.ReceiverResultListener;
import unnamed.SearchUrl;
import unnamed.ServerConfig;
import unnamed.SubmitClickListener;

/**
 * An order of a shop item (type 14, its sourceId the item): the quantity (a picker capped at the
 * stock), the receiver (picked from the user's, type 210; a guest adds one, type 211), the
 * coupon, shipping and total that the server prices for them, a note, and Submit.
 */
public class WeShopOrderSubmitView extends LinearLayout
{
	/** The order as the server drafts it; it is also the item's sku (id, key, stock, quantity). */
	public static final class OrderInfo
	{
		public String orderIdentity;
		public String itemId;
		public String skuId;
		public String itemKey;
		public String couponId;
		public String detailUrl;
		public String deliver;
		/**
		 * Starts at 1 and is the quantity total() multiplies by; the view's own quantity field is
		 * separate from it.
		 */
		public int quantity = 1;
		public int stock;
		/**
		 * Holds the unit price as a string that total() parses, so it must be a plain decimal
		 * number by then.
		 */
		public PriceInfo unitPrice = new PriceInfo(null);
		/**
		 * Boxed, so it stays null until setAddressId stores an id.
		 */
		public Long address;
		/**
		 * showOrder adds to this list without clearing it first.
		 */
		public ArrayList<OrderReceiver> receivers = new ArrayList<OrderReceiver>();
	}

	/** Whether the user is logged in, the buyer's id and the log-in token. */
	public static final class UserState
	{
		/**
		 * Evaluated once, when the view is built: the user counts as logged in when the stored
		 * login string is not empty.
		 */
		public boolean loggedIn = !ServerConfig.loginString.equals("");
		public String userId = "";
		/**
		 * Keeps the login string as it was at construction.
		 */
		public String token = ServerConfig.loginString;
	}

	private final BaseActivity activity;
	private final OrderInfo orderInfo = new OrderInfo();
	private final UserState userState = new UserState();
	/**
	 * Two separate dialogs: progressDialog covers the first fetch, and loadingDialog is handed to
	 * helpers through getLoadingDialog.
	 */
	private final LoadingDialog loadingDialog;
	private final LoadingDialog progressDialog;
	private Dialog dialog;
	private int quantity;
	private boolean quantityChanged;
	private boolean priceReady;
	private long receiverId;
	private double couponPrice;
	private double shippingPrice;
	private double basePrice;
	private double displayPrice;
	private double totalPrice;
	/**
	 * Starts empty rather than null, so reading it before setComment gives "".
	 */
	private String comment = "";

	public WeShopOrderSubmitView(final BaseActivity activity, final ActionItem item)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.order_submit, this);
		loadingDialog = LoadingDialog.create(activity);
		progressDialog = LoadingDialog.create(activity);
		findViewById(R.id.order_quantity).setOnClickListener(new OrderQuantityClickListener(this));
		findViewById(R.id.order_receiver).setOnClickListener(new SubmitClickListener(this));
		findViewById(R.id.order_submit).setOnClickListener(new OrderSubmitButtonClickListener(this));
		findViewById(R.id.order_detail).setOnClickListener(new OrderSubmitPayClickListener(this));
		activity.registerListener(new ReceiverResultListener(this));
		progressDialog.show();
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					final SearchUrl order = ApiClient.fetchOrder(activity, item.sourceId);
					MessageUtil.handler.post(new Runnable()
					{
						public void run()
						{
							showOrder(order);
						}
					});
				}
				catch (Exception e)
				{
					ApiClient.log("WeShopOrderSubmitView", String.valueOf(e));
				}
				// Runs after both the try and the catch, so the dialog closes even on failure;
				// showOrder may still be waiting on the UI thread at this point.
				progressDialog.dismiss();
			}
		}).start();
	}

	private void showOrder(SearchUrl order)
	{
		try
		{
			// A missing key or bad value throws into the catch below, which shows its message in
			// an alert; fields set before the failure keep their new values.
			orderInfo.orderIdentity = order.getString("OrderIdentity");
			orderInfo.itemId = order.getString("ItemId");
			orderInfo.skuId = order.getString("SkuId");
			orderInfo.itemKey = order.getString("ItemKey");
			orderInfo.couponId = order.getString("CouponId");
			orderInfo.detailUrl = order.getString("DetailUrl");
			orderInfo.deliver = order.getString("Deliver");
			orderInfo.stock = order.getInt("Stock");
			orderInfo.unitPrice.amount = order.getString("UnitPrice");
			userState.userId = order.getString("UserID");
			for (SearchUrl receiver : order.getArray("Receivers").items)
			{
				orderInfo.receivers.add(new OrderReceiver(receiver));
			}
			((TextView) findViewById(R.id.order_title)).setText(order.getString("Title"));
			((TextView) findViewById(R.id.order_unit_price)).setText(getCurrencyPrefix(this) + orderInfo.unitPrice.amount);
			getQuantityView(this).setText(String.valueOf(orderInfo.quantity));
			// Setting the coupon to zero also runs total(), so the total shown next is the unit
			// price times orderInfo.quantity plus any shipping already set.
			setCouponPrice(this, 0.0D);
			// String.format uses the device's default locale for the decimal separator; under an
			// English locale a total of 27.5 shows as "¥27.50".
			getTotalView(this).setText(getCurrencyPrefix(this) + String.format("%.2f", getDisplayTotal(this)));
		}
		catch (Exception e)
		{
			showError(this, activity, e.getMessage());
		}
	}

	/** The coupon and shipping that the server priced. */
	public static void showResult(WeShopOrderSubmitView view, ItemResult result)
	{
		// The coupon line changes only when data is present with a count above zero; otherwise it
		// keeps its earlier text.
		if (result.data != null && result.data.count > 0)
		{
			((TextView) view.findViewById(R.id.order_coupon)).setText(result.data.priceInfo.label + " -" + getCurrencyPrefix(view) + result.data.priceInfo.amount);
		}
		// This method only changes labels; couponPrice and shippingPrice change only through their
		// setters.
		if (result.extra != null && result.extra.priceInfo != null)
		{
			((TextView) view.findViewById(R.id.order_shipping)).setText(result.extra.deliver + " " + getCurrencyPrefix(view) + result.extra.priceInfo.amount);
		}
	}

	public static void showError(WeShopOrderSubmitView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new DialogDismissListener(view)).show();
	}

	/** The goods less the coupon plus shipping. */
	private void total()
	{
		// For example, amount "12.50", quantity 2, coupon 3 and shipping 5 give 12.5 × 2 − 3 + 5 =
		// 27.0. A null or non-numeric amount makes Double.parseDouble throw.
		totalPrice = Double.parseDouble(orderInfo.unitPrice.amount) * orderInfo.quantity - couponPrice + shippingPrice;
	}

	public static void setCouponPrice(WeShopOrderSubmitView view, double price)
	{
		view.couponPrice = price;
		view.total();
	}

	public static void setShippingPrice(WeShopOrderSubmitView view, double price)
	{
		view.shippingPrice = price;
		view.total();
	}

	public static double getCouponPrice(WeShopOrderSubmitView view)
	{
		return view.couponPrice;
	}

	public static double getShippingPrice(WeShopOrderSubmitView view)
	{
		return view.shippingPrice;
	}

	/**
	 * basePrice and displayPrice are only stored; nothing in this class reads them.
	 */
	public static void setBasePrice(WeShopOrderSubmitView view, double price)
	{
		view.basePrice = price;
	}

	public static void setDisplayPrice(WeShopOrderSubmitView view, double price)
	{
		view.displayPrice = price;
	}

	/**
	 * Overwrites the total directly; the next coupon or shipping change recomputes it and replaces
	 * this value.
	 */
	public static void setTotalPrice(WeShopOrderSubmitView view, double price)
	{
		view.totalPrice = price;
	}

	public static double getDisplayTotal(WeShopOrderSubmitView view)
	{
		return view.totalPrice;
	}

	public static String getCurrencyPrefix(WeShopOrderSubmitView view)
	{
		// Always the yuan sign, whatever the view.
		return "¥";
	}

	public static boolean isPriceReady(WeShopOrderSubmitView view)
	{
		return view.priceReady;
	}

	public static void setPriceReady(WeShopOrderSubmitView view, boolean ready)
	{
		view.priceReady = ready;
	}

	/** A changed quantity also asks for the total to be rebuilt once its prices come. */
	public static void setQuantityChanged(WeShopOrderSubmitView view, boolean changed)
	{
		view.quantityChanged = changed;
		// Passing false also clears priceReady.
		view.priceReady = changed;
	}

	public static boolean isQuantityChanged(WeShopOrderSubmitView view)
	{
		return view.quantityChanged;
	}

	public static int getQuantity(WeShopOrderSubmitView view)
	{
		return view.quantity;
	}

	public static void setQuantity(WeShopOrderSubmitView view, int quantity)
	{
		// Separate from orderInfo.quantity, which is the value total() uses.
		view.quantity = quantity;
	}

	public static long getReceiverId(WeShopOrderSubmitView view)
	{
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderSubmitView view, long receiverId)
	{
		view.receiverId = receiverId;
	}

	public static void setAddressId(WeShopOrderSubmitView view, long addressId)
	{
		view.orderInfo.address = addressId;
	}

	public static String getComment(WeShopOrderSubmitView view)
	{
		return view.comment;
	}

	public static void setComment(WeShopOrderSubmitView view, String comment)
	{
		view.comment = comment;
	}

	public static String getDeliverType(WeShopOrderSubmitView view)
	{
		return view.orderInfo.deliver;
	}

	public static String getUserId(WeShopOrderSubmitView view)
	{
		return view.userState.userId;
	}

	public static String getToken(WeShopOrderSubmitView view)
	{
		return view.userState.token;
	}

	public static UserState getUserState(WeShopOrderSubmitView view)
	{
		return view.userState;
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view)
	{
		return view.activity;
	}

	public static OrderInfo getOrderInfo(WeShopOrderSubmitView view)
	{
		return view.orderInfo;
	}

	public static OrderInfo getSkuInfo(WeShopOrderSubmitView view)
	{
		// Returns the same object as getOrderInfo.
		return view.orderInfo;
	}

	public static Handler getHandler(WeShopOrderSubmitView view)
	{
		return MessageUtil.handler;
	}

	public static Dialog getDialog(WeShopOrderSubmitView view)
	{
		return view.dialog;
	}

	public static void setDialog(WeShopOrderSubmitView view, Dialog dialog)
	{
		view.dialog = dialog;
	}

	public static Dialog getPopupDialog(WeShopOrderSubmitView view)
	{
		// Returns the same dialog as getDialog.
		return view.dialog;
	}

	public static LoadingDialog getLoadingDialog(WeShopOrderSubmitView view)
	{
		return view.loadingDialog;
	}

	public static LoadingDialog getProgressDialog(WeShopOrderSubmitView view)
	{
		return view.progressDialog;
	}

	public static EditText getCommentInput(WeShopOrderSubmitView view)
	{
		return (EditText) view.findViewById(R.id.order_comment);
	}

	public static TextView getQuantityView(WeShopOrderSubmitView view)
	{
		return (TextView) view.findViewById(R.id.order_quantity);
	}

	public static TextView getTotalView(WeShopOrderSubmitView view)
	{
		return (TextView) view.findViewById(R.id.order_total);
	}

	public static View getReceiverLayout(WeShopOrderSubmitView view)
	{
		return view.findViewById(R.id.order_receiver_shown);
	}

	public static TextView getNameView(WeShopOrderSubmitView view)
	{
		return (TextView) view.findViewById(R.id.order_receiver_name);
	}

	public static TextView getPhoneView(WeShopOrderSubmitView view)
	{
		return (TextView) view.findViewById(R.id.order_receiver_phone);
	}

	public static TextView getAddressView(WeShopOrderSubmitView view)
	{
		return (TextView) view.findViewById(R.id.order_receiver_address);
	}

	public static View getEmptyHint(WeShopOrderSubmitView view)
	{
		return view.findViewById(R.id.order_receiver_empty);
	}
}
