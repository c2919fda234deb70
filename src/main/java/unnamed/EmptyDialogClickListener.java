/*
 * Handles a dialog button by doing nothing on click. The login view passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.WeShopLoginView;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener{

	public EmptyDialogClickListener(WeShopLoginView view){
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
