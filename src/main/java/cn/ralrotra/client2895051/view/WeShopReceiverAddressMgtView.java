/*
 * Lists the user's receivers. The constructor takes a ReceiverListResult from the intent when one
 * is handed in; otherwise it starts from an empty result and loads one on a new thread.
 * ReceiverListInitTask runs synchronously before any load, over whichever list is current.
 * showReceivers and refreshAdapter post their work to MessageUtil.handler, so receiverList and the
 * adapter change on that handler's thread. ReceiverMgtResultListener handles the activity's
 * results.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.Serializable;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.LoadingDialog;
import unnamed.MessageUtil;
import unnamed.ReceiverListAdapter;
import unnamed.ReceiverListInitTask;
import unnamed.ReceiverListLoadTask;
import unnamed.ReceiverListResult;
import unnamed.ReceiverMgtResultListener;

/**
 * The user's receivers (type 210; the list handed in as "ReceiverInfo", else loaded): Use returns
 * one (10002), Edit opens it (type 200004), Add opens the form (type 211); an added or default
 * receiver (10003) reloads the list.
 */
public class WeShopReceiverAddressMgtView extends LinearLayout
{
	private final BaseActivity activity;
	private final LoadingDialog loadingDialog;
	/**
	 * Not final: showReceivers replaces it whole.
	 */
	private ReceiverListResult receiverList;

	public WeShopReceiverAddressMgtView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.receiver_list, this);
		loadingDialog = LoadingDialog.create(activity);
		Serializable handed = activity.getIntent().getSerializableExtra("ReceiverInfo");
		receiverList = handed instanceof ReceiverListResult ? (ReceiverListResult) handed : new ReceiverListResult();
		// Runs on the calling thread, so it sees either the handed-in list or the empty one.
		new ReceiverListInitTask(this).run();
		activity.registerListener(new ReceiverMgtResultListener(this));
		if (!(handed instanceof ReceiverListResult))
		{
			// A load starts only when no usable list was handed in.
			loadReceivers(this);
		}
	}

	public static void loadReceivers(WeShopReceiverAddressMgtView view)
	{
		// Calls are not merged: each starts a new thread, and whichever result is posted last
		// stays in receiverList.
		new Thread(new ReceiverListLoadTask(view)).start();
	}

	/** Called off the UI thread: the list changes on it. */
	public static void showReceivers(final WeShopReceiverAddressMgtView view, final ReceiverListResult result)
	{
		MessageUtil.handler.post(new Runnable()
		{
			public void run()
			{
				// Only swaps the field; the rows on screen change only when refreshAdapter posts
				// notifyDataSetChanged.
				view.receiverList = result;
			}
		});
	}

	public static void refreshAdapter(final WeShopReceiverAddressMgtView view)
	{
		MessageUtil.handler.post(new Runnable()
		{
			// The cast requires the list's adapter to be a ReceiverListAdapter.
			public void run()
			{
				((ReceiverListAdapter) getListView(view).getAdapter()).notifyDataSetChanged();
			}
		});
	}

	public static BaseActivity getActivity(WeShopReceiverAddressMgtView view)
	{
		return view.activity;
	}

	public static LoadingDialog getLoadingDialog(WeShopReceiverAddressMgtView view)
	{
		return view.loadingDialog;
	}

	public static android.view.View getAddButton(WeShopReceiverAddressMgtView view)
	{
		return view.findViewById(R.id.receiver_add);
	}

	public static ListView getListView(WeShopReceiverAddressMgtView view)
	{
		return (ListView) view.findViewById(R.id.receiver_list);
	}

	public static ReceiverListResult getReceiverList(WeShopReceiverAddressMgtView view)
	{
		return view.receiverList;
	}
}
