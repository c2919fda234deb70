/*
 * View click handler that closes the order-submit view's popup dialog, reaching that view through
 * the owning OrderQuantityClickListener's view field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class DismissClickListener implements View.OnClickListener {
   private OrderQuantityClickListener owner;
   DismissClickListener(OrderQuantityClickListener owner) {
      this.owner = owner;
   }
   @Override
   public final void onClick(View v) {
      WeShopOrderSubmitView.getPopupDialog(this.owner.view).dismiss();
   }
}
