/*
 * Handles a choice in ActionView's item dialog: an index below the item count opens that item, the
 * index just past the items reloads when canLoadMore is false, and otherwise the last label
 * finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.ActionView;

public final class ItemDialogClickListener implements android.content.DialogInterface.OnClickListener {
	private ActionView actionView;
	private CharSequence[] labels;
	private ActionMenuData menu;

	public ItemDialogClickListener(ActionView view, ActionMenuData data,
			CharSequence[] labels) {
		this.actionView = view;
		this.menu = data;
		this.labels = labels;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.menu.items.size()) {
			MessageUtil
					.open(ActionView.getActivity(this.actionView),
							this.menu.items.get(which), null);

		} else if ((which == this.menu.items.size())
				&& (!this.menu.canLoadMore)) {

			ActionView.getProgressDialog(this.actionView).show();
			new Thread(ActionView.createLoader(this.actionView)).start();

		} else if (which == this.labels.length - 1) {
			ActionView.getActivity(this.actionView).finish();
		}
	}
}
