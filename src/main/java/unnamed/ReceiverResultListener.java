/*
 * Handles the receiver picker's result. For request code 60234 and either of two result codes, it
 * shows the chosen receiver's name, phone and address on the order view and hides the empty hint.
 * When the receiver id differs from the one stored on the view, it stores the new id and starts
 * PriceLoadTask on a new thread to fetch prices for that receiver.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class ReceiverResultListener implements ActivityResultListener {
   final WeShopOrderSubmitView view;
   public ReceiverResultListener(WeShopOrderSubmitView view) {
      this.view = view;
   }
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The result codes are char literals widened to int. data is used without a null check, so a
      // matching result must carry an Intent.
      if (requestCode == 60234 && (resultCode == '\u2712' || resultCode == '\u2713')) {
         ReceiverInfo receiverInfo = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
         if (receiverInfo != null) {
            WeShopOrderSubmitView.getReceiverLayout(this.view).setVisibility(View.VISIBLE);
            WeShopOrderSubmitView.getNameView(this.view).setVisibility(View.VISIBLE);
            WeShopOrderSubmitView.getPhoneView(this.view).setVisibility(View.VISIBLE);
            WeShopOrderSubmitView.getAddressView(this.view).setVisibility(View.VISIBLE);
            WeShopOrderSubmitView.getEmptyHint(this.view).setVisibility(View.GONE);
            WeShopOrderSubmitView.getNameView(this.view).setText(receiverInfo.receiverName);
            WeShopOrderSubmitView.getPhoneView(this.view).setText(receiverInfo.mobileNumber);
            WeShopOrderSubmitView.getAddressView(this.view).setText(receiverInfo.address);
            // The address id is set on every accepted result, while the receiver id below changes
            // only when it differs.
            WeShopOrderSubmitView.setAddressId(this.view, (long) receiverInfo.receiverId);
            // Picking the same receiver again skips the price reload.
            if (WeShopOrderSubmitView.getReceiverId(this.view) != receiverInfo.receiverId) {
               WeShopOrderSubmitView.setReceiverId(this.view, receiverInfo.receiverId);
               (new Thread(new PriceLoadTask(this))).start();
            }
         }
      }

   }
}
