/*
 * Loads a page of messages for an action in the background, then acts on the outcome on the UI
 * thread. A loading dialog is shown at construction, doInBackground calls loadMessage, and
 * onPostExecute picks a path from the result and target, then dismisses the dialog. On success it
 * either opens a BaseActivity carrying the message and action data, or embeds a history list view
 * in the given container. On failure it shows a message. The context is cast to Activity or
 * BaseActivity on several paths, so it must be a BaseActivity for those to work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutRelative;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageLoadTask extends AsyncTask
{
	private ActionItem actionItem;
	private Context context;
	private int target;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Filled by loadMessage on the worker thread and read again in onPostExecute for the intent
	 * extras and the history view.
	 */
	private MessageLoadResult result;
	private LoadingDialog dialog;
	private Intent intent;
	
	public MessageLoadTask(final Context context, final ActionItem actionItem, final int target,
			final InnerItem innerItem, final LayoutRelative container, final RelativeLayout.LayoutParams layoutParams)
	{
		super();
		this.context = context;
		this.actionItem = actionItem;
		this.target = target;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// The dialog is created and shown in the constructor, so the task must be built on the UI
		// thread; onPostExecute dismisses it after handling the result.
		dialog = LoadingDialog.create(context);
		dialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadMessage();
	}
	
	@Override
	protected final void onPostExecute(Object object)
	{
		MessageLoadResult result = (MessageLoadResult)object;
		if (result != null)
		{
			if (result.actionResult.success)
			{
				// target picks the outcome: negative embeds the history list in container, 0
				// starts the activity, 1 starts it for result with request code 60234, and any
				// other positive value builds the intent but starts nothing.
				if (target >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("Message", this.result);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// FLAG_ACTIVITY_NO_HISTORY keeps the opened activity off the back stack once
					// the user leaves it.
					if (!actionItem.keepInHistory)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if (target == 0)
					{
						context.startActivity(intent);
					}
					else if (target == 1)
					{
						((Activity)context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					WeShopMessageHistroyListView historyListView = new WeShopMessageHistroyListView(context);
					historyListView.setLayoutParams(layoutParams);
					historyListView.setData((BaseActivity)context, this.result, actionItem);
					container.addView(historyListView);
				}
			}
			else
			{
				MessageUtil.showMessage((BaseActivity)context, this.result.actionResult.message, this.result.actionResult);
			}
		}
		else
		{
			// A null result means loadMessage caught an exception or the API returned null; a
			// fixed string resource is shown with no action result.
			MessageUtil.showMessage((Activity)context, context.getString(2131165199), null);
		}
		dialog.dismiss();
		super.onPostExecute(object);
	}

	private MessageLoadResult loadMessage()
	{
		try
		{
			// Passes the action parameter with the constants 10 and 1; an exception is printed and
			// swallowed, leaving the field null so onPostExecute takes the error branch.
			result = ApiClient.loadMessages(context, actionItem.actionParam, 10, 1);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		return result;
	}
}
