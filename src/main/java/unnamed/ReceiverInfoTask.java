/*
 * Background job started by SubmitClickListener for a logged-in user. It loads the receiver list
 * and opens BaseActivity with that list and an ActionItem of type 210, using request code 60234,
 * the code ReceiverResultListener checks. The loading dialog shown by the click is dismissed on
 * both the success path and the exception path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class ReceiverInfoTask implements Runnable {
   private SubmitClickListener parent;
   ReceiverInfoTask(SubmitClickListener parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      try {
         ReceiverListResult receivers = ApiClient.loadReceiverList((Context) WeShopOrderSubmitView.getActivity(this.parent.view));
         Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.parent.view), BaseActivity.class);
         ActionItem actionItem = new ActionItem();
         actionItem.type = 210;
         intent.putExtra("ReceiverInfo", receivers);
         intent.putExtra("ActionItem", actionItem);
         WeShopOrderSubmitView.getActivity(this.parent.view).startActivityForResult(intent, 60234);
         WeShopOrderSubmitView.getLoadingDialog(this.parent.view).dismiss();
      } catch (Exception e) {
         e.printStackTrace();
         WeShopOrderSubmitView.getLoadingDialog(this.parent.view).dismiss();
      }

   }
}
