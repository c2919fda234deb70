/*
 * Dialog button handler that only dismisses the dialog it belongs to; it does not keep the
 * order-submit view passed to its constructor.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public DialogDismissListener(WeShopOrderSubmitView view) {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
