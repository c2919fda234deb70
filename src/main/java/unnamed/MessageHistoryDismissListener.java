/*
 * Dialog button handler that only dismisses the dialog it is attached to; the view given to the
 * constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryDismissListener implements DialogInterface.OnClickListener {
	public MessageHistoryDismissListener(WeShopMessageHistroyListView view) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
