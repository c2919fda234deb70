/*
 * Runnable that passes the personal-center view it was built with to that view's static refresh;
 * posting it runs the refresh on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class PersonalCenterRefreshTask implements Runnable {
   private WeShopPersonalCenterView view;
   public PersonalCenterRefreshTask(WeShopPersonalCenterView view) {
      this.view = view;
   }
   @Override
   public final void run() {
      WeShopPersonalCenterView.refresh(this.view);
   }
}
