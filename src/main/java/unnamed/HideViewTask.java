/*
 * Runnable that sets the personal-center view's hint view to GONE, removing it from layout;
 * because it changes a view, it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class HideViewTask implements Runnable {
   private WeShopPersonalCenterView view;
   public HideViewTask(WeShopPersonalCenterView view) {
      this.view = view;
   }
   @Override
   public final void run() {
      WeShopPersonalCenterView.getHintView(this.view).setVisibility(View.GONE);
   }
}
