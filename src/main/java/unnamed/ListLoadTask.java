/*
 * Background job that fetches one page of 20 entries for the personal-center view, using the
 * configured URL with kid=4 appended and the view's current page number. A successful result goes
 * to ListUpdateTask on the view's handler. An unsuccessful status or any exception posts
 * DismissDialogTask instead, so the progress dialog closes either way.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class ListLoadTask implements Runnable {
   final WeShopPersonalCenterView view;
   public ListLoadTask(WeShopPersonalCenterView view) {
      this.view = view;
   }
   @Override
   public final void run() {
      try {
         String url = WeShopPersonalCenterView.getRequestConfig(this.view).url + "&kid=4";
         ListResult listResult = ApiClient.fetchList(WeShopPersonalCenterView.getContext(this.view), url, WeShopPersonalCenterView.getCurrentPage(this.view), 20);
         if (listResult.status.success) {
            WeShopPersonalCenterView.getHandler(this.view).post(new ListUpdateTask(this, listResult));
         } else {
            WeShopPersonalCenterView.getHandler(this.view).post(new DismissDialogTask(this));
         }
      } catch (Exception e) {
         WeShopPersonalCenterView.getHandler(this.view).post(new DismissDialogTask(this));
         e.printStackTrace();
      }

   }
}
