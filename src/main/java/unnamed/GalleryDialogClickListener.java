/*
 * Handles a choice in the gallery dialog: an index below the item count opens that item, the index
 * just past the items starts the gallery's load task on a new thread when canLoadMore is false,
 * and any other index does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.CListGalleryView;

public final class GalleryDialogClickListener implements android.content.DialogInterface.OnClickListener {
	private Context context;
	private ActionMenuData menuItem;
	private CListGalleryView view;
	private CharSequence[] labels;

	public GalleryDialogClickListener(CListGalleryView view,
			ActionMenuData data, Context context,
			CharSequence[] labels) {
		this.view = view;
		this.menuItem = data;
		this.context = context;
		this.labels = labels;
	}

	public final void onClick(DialogInterface dialog, int index) {
		if (index < this.menuItem.items.size()) {
			MessageUtil.open(this.context,
					this.menuItem.items.get(index), null);
		} else if ((index == this.menuItem.items.size())
				&& (!this.menuItem.canLoadMore))
			new Thread(CListGalleryView.getLoadTask(this.view)).start();
		else {
		}
	}
}
