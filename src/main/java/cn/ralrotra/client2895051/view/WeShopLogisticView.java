/*
 * Shows an order's shipping tracking as a row of parcel tabs, a waiting-time line, and a list of
 * tracking steps fed by a LogisticAdapter. The constructor lays these out, shows a loading dialog
 * and fetches the parcels on a worker thread. It then posts back to the UI thread, which either
 * reports the server's error or selects the first parcel by calling a LogisticItemClickListener
 * directly, the same path a tab tap takes. Helper classes such as that listener reach this view's
 * private state through the static accessors.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DismissDialogClickListener;
import unnamed.LoadingDialog;
import unnamed.LogisticAdapter;
import unnamed.LogisticItemClickListener;
import unnamed.LogisticResponse;
import unnamed.MessageUtil;

/**
 * An order's parcels as tabs over the chosen parcel's tracking steps, and how long it has waited.
 */
public class WeShopLogisticView extends LinearLayout
{
	private final BaseActivity activity;
	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread; the constructor
	 * itself posts to the shared MessageUtil.handler instead.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Locale.US keeps the formatted digits fixed whatever the device locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
	private final LinearLayout tabContainer;
	private final TextView waitingText;
	private final LogisticAdapter adapter = new LogisticAdapter(this);
	private final LoadingDialog progressDialog;
	/**
	 * These three date parts are only stored and read through the static setters and getters
	 * below.
	 */
	private int lastYear;
	private int lastMonth;
	private int lastDay;

	public WeShopLogisticView(BaseActivity activity, final ActionItem order)
	{
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		tabContainer = new LinearLayout(activity);
		addView(tabContainer);
		waitingText = new TextView(activity);
		addView(waitingText);
		ListView steps = new ListView(activity);
		steps.setAdapter(adapter);
		// MATCH_PARENT lets the step list fill the space left under the tab row and the waiting
		// text.
		addView(steps, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressDialog = LoadingDialog.create(activity);
		progressDialog.show();
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					// A failed fetch ends in the catch, which logs the error and closes the
					// dialog.
					final LogisticResponse parcels = ApiClient.getLogistic(WeShopLogisticView.this.activity, order.actionParam);
					MessageUtil.handler.post(new Runnable()
					{
						public void run()
						{
							// A successful reply with an empty parcel list takes neither branch,
							// so nothing here dismisses the loading dialog.
							if (!parcels.status.success)
							{
								progressDialog.dismiss();
								showError(WeShopLogisticView.this, WeShopLogisticView.this.activity, parcels.status.message);
							}
							else if (parcels.data.parcels.size() > 0)
							{
								// Passing null as the View runs the same code a tap on the first
								// parcel's tab would run.
								new LogisticItemClickListener(WeShopLogisticView.this, parcels.data.parcels, parcels.data.parcels.get(0)).onClick(null);
							}
						}
					});
				}
				catch (Exception e)
				{
					ApiClient.log("WeShopLogisticView", String.valueOf(e));
					progressDialog.dismiss();
				}
			}
		}).start();
	}

	/** The parcels as tab buttons, the selected one marked. */
	public void showTabs(List items, LinearLayout container)
	{
		// Clearing first makes repeated calls replace the tabs rather than add to them.
		container.removeAllViews();
		for (Object item : items)
		{
			// Every item must be an ActionItem, or the cast throws ClassCastException.
			ActionItem parcel = (ActionItem) item;
			Button tab = new Button(activity);
			tab.setText(parcel.title);
			tab.setTextColor(getResources().getColor(parcel.selected ? R.color.navi : R.color.navi2));
			// Each tab's listener holds the whole list, so a tap can re-mark and rebuild every
			// tab.
			tab.setOnClickListener(new LogisticItemClickListener(this, items, parcel));
			container.addView(tab);
		}
		progressDialog.show();
	}

	public static void showError(WeShopLogisticView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new DismissDialogClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopLogisticView view)
	{
		return view.activity;
	}

	public static SimpleDateFormat getDateFormat(WeShopLogisticView view)
	{
		return view.dateFormat;
	}

	public static Handler getHandler(WeShopLogisticView view)
	{
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopLogisticView view)
	{
		return view.progressDialog;
	}

	public static LinearLayout getTabContainer(WeShopLogisticView view)
	{
		return view.tabContainer;
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView view)
	{
		return view.adapter;
	}

	public static TextView getWaitingText(WeShopLogisticView view)
	{
		return view.waitingText;
	}

	public static void setLastYear(WeShopLogisticView view, int year)
	{
		view.lastYear = year;
	}

	public static void setLastMonth(WeShopLogisticView view, int month)
	{
		view.lastMonth = month;
	}

	public static void setLastDay(WeShopLogisticView view, int day)
	{
		view.lastDay = day;
	}

	public static int getLastYear(WeShopLogisticView view)
	{
		return view.lastYear;
	}

	public static int getLastMonth(WeShopLogisticView view)
	{
		return view.lastMonth;
	}

	public static int getLastDay(WeShopLogisticView view)
	{
		return view.lastDay;
	}
}
