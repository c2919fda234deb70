/*
 * Fetches the first page of a list for an action item off the UI thread while a loading dialog is
 * shown, then either opens an activity carrying the result or builds a list view inside a given
 * container. The constructor shows the dialog at once. doInBackground calls ApiClient.fetchList
 * and stores the result in a field, which onPostExecute reads on the UI thread before dismissing
 * the dialog at its end. A non-negative mode launches an activity; a negative mode picks a view
 * class from the item's viewType and adds it to the container with the given layout params.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutRelative;
import cn.ralrotra.client2895051.view.CListFullView;
import cn.ralrotra.client2895051.view.CListGMapView;
import cn.ralrotra.client2895051.view.CListGalleryView;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;
import cn.ralrotra.client2895051.view.CListGridView;
import cn.ralrotra.client2895051.view.CListMapView;
import cn.ralrotra.client2895051.view.CListView;
import cn.ralrotra.client2895051.view.CShakeView;

public final class ActionLoadTask extends AsyncTask {
	private int mode;
	private InnerItem innerItem;
	private RelativeLayout.LayoutParams layoutParams;
	private Context context;
	private LoadingDialog progressDialog;
	private ActionItem actionItem;
	private LayoutRelative container;
	private String url;
	private Intent intent;
	private ActionListResult result;

	public ActionLoadTask(Context ctx, ActionItem item, String url, int mode,
			InnerItem innerItem, LayoutRelative container,
			RelativeLayout.LayoutParams layoutParams) {
		this.context = ctx;

		this.actionItem = item;

		this.mode = mode;

		this.innerItem = innerItem;

		this.container = container;

		this.layoutParams = layoutParams;

		this.url = url;

		// Shown in the constructor, so the dialog is up before execute is called; the task must
		// actually be executed or nothing dismisses it.
		this.progressDialog = LoadingDialog.create(ctx);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadResult();
	}

	/**
	 * Calls fetchList with the fixed arguments 1, 0 and false; any exception is printed and
	 * swallowed, leaving result null on a first run, which onPostExecute reports with a generic
	 * error string.
	 */
	private ActionListResult loadResult() {
		try {
			this.result = ApiClient.fetchList(this.context, this.actionItem,
					this.url, 1, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.result;
	}

	@Override
	protected final void onPostExecute(Object mResult) {
		// Reads the field rather than mResult; both are the same object because doInBackground
		// returns the field.
		if (this.result != null) {
			// Usable only if the server flagged success and there is at least one entry or one
			// group; e.g. success with 0 entries and 0 groups goes to the message branch and shows
			// menuData.message.
			if ((this.result.menuData.success)
					&& ((this.result.entries.size() > 0)
							|| (this.result.groups.size() > 0))) {
				if (this.mode >= 0) {
					// Launch target is CListGMapView only when the first string resource equals
					// "1", the second equals "2" and viewType is 10; every other combination opens
					// BaseActivity.
					if (this.context
							.getString(2131165690)
							.equals("1")
							&& this.actionItem.viewType == 10) {
						if (this.context.getString(
								2131165701).equals(
								"2")) {
							this.intent = new Intent(
									this.context, CListGMapView.class);
						} else {
							this.intent = new Intent(
									this.context, BaseActivity.class);
						}
					} else {
						this.intent = new Intent(this.context,
								BaseActivity.class);
					}

					// Whole objects go into putExtra, so ActionListResult, ActionItem and
					// InnerItem must be Serializable or Parcelable for these calls to compile.
					this.intent.putExtra("ListInfo", this.result);

					this.intent.putExtra("ActionItem", this.actionItem);

					this.intent.putExtra("ZID", this.actionItem.zid);

					this.intent.putExtra("ActionID", this.actionItem.actionId);

					this.intent.putExtra("SourceID", this.actionItem.sourceId);

					this.intent.putExtra("ActionParam", this.actionItem.actionParam);

					this.intent.putExtra("InnerItem", this.innerItem);

					// Unless the item asks for a new task, the launched activity is not kept in
					// the history stack, so navigating away from it finishes it.
					if (!this.actionItem.newTask) {
						this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					// Mode 0 starts normally; mode 1 needs an Activity context and uses request
					// code 60234; any other non-negative mode builds the intent but starts
					// nothing.
					if (this.mode == 0) {
						this.context.startActivity(this.intent);
					} else if (this.mode == 1) {
						((Activity) this.context).startActivityForResult(
								this.intent, 60234);
					}

				} else {
					// Negative mode builds an inline view in the container instead of launching;
					// viewType 6 and any unlisted type fall back to CListView.
					switch (this.actionItem.viewType) {
					case 1: {
						CListGridView view = new CListGridView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
						break;
					}
					case 2: {
						CListGalleryView view = new CListGalleryView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
						break;
					}
					case 3: {
						CListGridImgTxtView view = new CListGridImgTxtView(
								this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
						break;
					}
					case 4: {
						CListFullView view = new CListFullView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
						break;
					}
					case 5: {
						CListView view = new CListView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
						break;
					}

					// 地图
					case 10:
						// Repeats the resource checks: both matching launches CListGMapView even
						// in inline mode, only the first matching embeds CListMapView bound
						// without the item, otherwise a plain CListView is used.
						if (this.context.getString(
								2131165690)
								.equals("1")) {
							if (this.context.getString(
									2131165701)
									.equals("2")) {
								Intent intent = new Intent(
										this.context, CListGMapView.class);
								intent.putExtra("ListInfo", this.result);
								intent.putExtra("ActionItem",
										this.actionItem);
								intent.putExtra("ZID",
										this.actionItem.zid);
								intent.putExtra("ActionID",
										this.actionItem.actionId);
								intent.putExtra("SourceID",
										this.actionItem.sourceId);
								intent.putExtra("ActionParam",
										this.actionItem.actionParam);
								intent.putExtra("InnerItem",
										this.innerItem);

								this.context.startActivity(intent);
							} else {
								CListMapView view = new CListMapView(this.context);
								view.setLayoutParams(this.layoutParams);
								view.bind((BaseActivity) this.context,
										this.result);
								this.container.addView(view);
							}
						} else {
							CListView view = new CListView(this.context);
							view.setLayoutParams(this.layoutParams);
							view.bind((BaseActivity) this.context,
									this.actionItem, this.result);
							this.container.addView(view);
						}
						break;

					// These four types build a CShakeView, which is bound to the item only and
					// never receives the fetched result.
					case 11:
					case 12:
					case 18:
					case 19: {
						CShakeView view = new CShakeView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem);
						this.container.addView(view);
						break;
					}
					case 6:
					default: {
						CListView view = new CListView(this.context);
						view.setLayoutParams(this.layoutParams);
						view.bind((BaseActivity) this.context,
								this.actionItem, this.result);
						this.container.addView(view);
					}
					}
				}
			} else {
				// Failed or empty result: shows the server's message, passing menuData along; the
				// context must be an Activity for this cast.
				MessageUtil
						.showMessage((Activity) this.context,
								this.result.menuData.message,
								this.result.menuData);
			}
		} else {
			// Null result, e.g. after the fetch threw: shows a fixed string resource with no menu
			// data.
			MessageUtil
					.showMessage((Activity) this.context,
							this.context.getString(2131165199),
							null);
		}

		// Dismissed last so the dialog stays up through view inflation or activity launch.
		this.progressDialog.dismiss();
		super.onPostExecute(mResult);
	}
}
