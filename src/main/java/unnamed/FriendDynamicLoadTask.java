/*
 * Fetches friend dynamics through ApiClient.loadFriendDynamics in the background while a loading
 * dialog shows, then acts on the result on the UI thread. A failed status shows its message; a
 * null result shows a generic string. Otherwise type 0 starts a BaseActivity, type 1 starts it for
 * a result, and a negative type adds a WeShopFriendDynamicView to the given layout. The dialog is
 * created and shown in the constructor, so constructing the task puts it on screen before execute
 * is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutRelative;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadTask extends AsyncTask {
	private ActionItem item;
	private int type;
	private InnerItem innerItem;
	private RelativeLayout.LayoutParams params;
	private LayoutRelative layout;
	/**
	 * Written on the background thread and read in onPostExecute; it stays null when the load
	 * threw, which leads to the generic message.
	 */
	private FriendDynamicList result;
	private LoadingDialog dialog;
	private Context context;
	private Intent intent;

	@Override
	protected final Object doInBackground(Object[] args) {
		return this.loadFriendDynamic();
	}

	@Override
	protected final void onPostExecute(Object value) {
		FriendDynamicList loaded = (FriendDynamicList)value;
		// Branches on the field; it is the same object as the passed value, because doInBackground
		// returns the field.
		if(this.result != null) {
			if(!this.result.status.success) {
				MessageUtil.showMessage(((Activity)this.context), this.result.status.message, this.result.status);
			}
			else if(this.type >= 0) {
				this.intent = new Intent(this.context, BaseActivity.class);
				this.intent.putExtra("FriendDynamicList", result);
				this.intent.putExtra("ActionItem", this.item);
				this.intent.putExtra("ZID", this.item.zid);
				this.intent.putExtra("ActionID", this.item.actionId);
				this.intent.putExtra("SourceID", this.item.sourceId);
				this.intent.putExtra("ActionParam", this.item.actionParam);
				this.intent.putExtra("InnerItem", innerItem);
				if(!item.keepInHistory) {
					// The opened screen is left off the back stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				}

				if(type == 0) {
					this.context.startActivity(this.intent);
				}
				else if(type == 1) {
					((Activity)this.context).startActivityForResult(this.intent, 60234);
				}
			}
			else {
				// a negative type shows the list inline instead of opening a screen
				WeShopFriendDynamicView dynamicView = new WeShopFriendDynamicView(context);
				dynamicView.setLayoutParams(params);
				dynamicView.setData(((BaseActivity)this.context), result);
				layout.addView(dynamicView);
			}
		}
		else {
			MessageUtil.showMessage(((Activity)this.context), this.context.getString(2131165199), null);
		}

		// The dialog is dismissed here on every path; after a failed load it was already dismissed
		// in loadFriendDynamic.
		this.dialog.dismiss();
		super.onPostExecute(loaded);
	}

	public FriendDynamicLoadTask(Context context, ActionItem item, int type, InnerItem innerItem, LayoutRelative layout, RelativeLayout.LayoutParams params) {
		super();
		this.context = context;
		this.item = item;
		this.type = type;
		this.innerItem = innerItem;
		this.layout = layout;
		this.params = params;
		this.dialog = LoadingDialog.create(context);
		this.dialog.show();
	}

	/**
	 * Exceptions are logged and leave result as it was, null on a first run, so onPostExecute
	 * shows the generic message.
	 */
	private FriendDynamicList loadFriendDynamic() {
		try {
			this.result = ApiClient.loadFriendDynamics(this.context, 1, 20);
		}
		catch(Exception e) {
			e.printStackTrace();
			this.dialog.dismiss();
		}

		return this.result;
	}
}
