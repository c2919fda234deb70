/*
 * Handles a dialog button by dismissing the dialog it was clicked in. The logistic view passed to
 * the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.WeShopLogisticView;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener{
	
	public DismissDialogClickListener(WeShopLogisticView view){
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
