/*
 * Handles a tap in a list dialog whose rows are the menu's action items followed by one extra row.
 * Action rows open their item through MessageUtil. The extra row starts the detail view's load
 * task on a new thread, but only while the menu is not finished.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.CommodityDetailPageView;

public final class ActionMenuDialogListener implements DialogInterface.OnClickListener{
	private CommodityDetailPageView detailView;
	private ActionMenuData menuData;
	private Context context;
	private CharSequence[] items;
	public ActionMenuDialogListener(CommodityDetailPageView detailPageView, ActionMenuData data, Context ctx, CharSequence[] charSequence) {
		detailView = detailPageView;
		menuData = data;
		context = ctx;
		items = charSequence;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Indexes below the list size map straight to action items; with three items, which 0 to 2
		// open an item and 3 is the extra row.
		if(which < menuData.items.size()) {
			MessageUtil.open(context, menuData.items.get(which), null);
		} else if(which == menuData.items.size() && !menuData.isFinished) {
			(new Thread(CommodityDetailPageView.getLoadTask(detailView))).start();
		} else {
			CharSequence[] allItems = items;
		}
	}
}
