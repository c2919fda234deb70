/*
 * Runnable that, like PersonalCenterRefreshTask, holds one personal-center view and passes it to
 * that view's static refresh when run.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class PersonalCenterResetTask implements Runnable {
   private WeShopPersonalCenterView view;
   public PersonalCenterResetTask(WeShopPersonalCenterView view) {
      this.view = view;
   }
   @Override
   public final void run() {
      WeShopPersonalCenterView.refresh(this.view);
   }
}
