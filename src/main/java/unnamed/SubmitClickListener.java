/*
 * Click handler for the order view's submit action. It shows the loading dialog, then branches on
 * the user's logged-in state. For a logged-in user it starts ReceiverInfoTask on a new thread, and
 * that task dismisses the dialog once the receiver list loads or fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class SubmitClickListener implements View.OnClickListener {
   final WeShopOrderSubmitView view;
   public SubmitClickListener(WeShopOrderSubmitView view) {
      this.view = view;
   }
   @Override
   public final void onClick(View v) {
      WeShopOrderSubmitView.getLoadingDialog(this.view).show();
      // Not logged in: opens BaseActivity with an ActionItem of type 211 and the flags IsModify
      // false and IsFirst true, using request code 60234. The dialog is dismissed right away
      // because no background work follows.
      if (!WeShopOrderSubmitView.getUserState(this.view).loggedIn) {
         Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.view), BaseActivity.class);
         intent.putExtra("IsModify", false);
         intent.putExtra("IsFirst", true);
         ActionItem actionItem = new ActionItem();
         actionItem.type = 211;
         intent.putExtra("ActionItem", actionItem);
         WeShopOrderSubmitView.getActivity(this.view).startActivityForResult(intent, 60234);
         WeShopOrderSubmitView.getLoadingDialog(this.view).dismiss();
      } else {
         (new Thread(new ReceiverInfoTask(this))).start();
      }
   }
}
