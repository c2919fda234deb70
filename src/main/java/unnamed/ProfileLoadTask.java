/*
 * Background job that fetches the profile from the URL in the view's page state. Only when the
 * status is successful does it post ProfileUpdateTask to the view's handler. Unsuccessful results
 * and exceptions post nothing, so the page state stays unchanged.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class ProfileLoadTask implements Runnable {
   final WeShopPersonalCenterView view;
   public ProfileLoadTask(WeShopPersonalCenterView view) {
      this.view = view;
   }
   @Override
   public final void run() {
      try {
         ProfileResult profileResult = ApiClient.fetchProfile(WeShopPersonalCenterView.getContext(this.view), WeShopPersonalCenterView.getPageState(this.view).request.url);
         if (profileResult.status.success) {
            WeShopPersonalCenterView.getHandler(this.view).post(new ProfileUpdateTask(this, profileResult));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
