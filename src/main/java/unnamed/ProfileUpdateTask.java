/*
 * On the UI thread, marks the page state as loaded, updates the status and button texts, and
 * stores the fetched profile when one was returned.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

final class ProfileUpdateTask implements Runnable {
   private ProfileLoadTask loader;
   private ProfileResult data;
   ProfileUpdateTask(ProfileLoadTask loader, ProfileResult data) {
      this.loader = loader;
      this.data = data;
   }
   @Override
   public final void run() {
      WeShopPersonalCenterView.getPageState(this.loader.view).loaded = true;
      // The text uses pageNumber before the post-increment, which also advances the stored value:
      // with 1 stored, the text ends in " 1" and the state then holds 2.
      WeShopPersonalCenterView.getStatusView(this.loader.view).setText(WeShopPersonalCenterView.getContext(this.loader.view).getResources().getString(2131165585) + " " + WeShopPersonalCenterView.getPageState(this.loader.view).pageNumber++);
      WeShopPersonalCenterView.getLoadButton(this.loader.view).setText(WeShopPersonalCenterView.getContext(this.loader.view).getResources().getString(2131165587));
      // A null profile keeps whatever profile the state already held.
      if (this.data.profile != null) {
         WeShopPersonalCenterView.getPageState(this.loader.view).profile = this.data.profile;
      }

   }
}
