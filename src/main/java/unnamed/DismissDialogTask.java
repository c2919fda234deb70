/*
 * Runnable that ListLoadTask posts to the UI thread when a page load fails or throws, to close the
 * personal-center progress dialog.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

final class DismissDialogTask implements Runnable {
   private ListLoadTask loader;
   DismissDialogTask(ListLoadTask loader) {
      this.loader = loader;
   }
   @Override
   public final void run() {
      WeShopPersonalCenterView.getProgressDialog(this.loader.view).dismiss();
   }
}
