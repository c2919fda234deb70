/*
 * Background job that fetches a page of 20 entries, using the configured URL with kid=3 appended
 * and the view's second-list page number. On success it posts SecondListUpdateTask to the view's
 * handler. It follows the same pattern as ListLoadTask but reads a separate page counter and
 * reports failures through SecondListErrorTask.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class SecondListLoadTask implements Runnable {
   final WeShopPersonalCenterView view;

   public SecondListLoadTask(WeShopPersonalCenterView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      try {
         String url = WeShopPersonalCenterView.getRequestConfig(this.view).url + "&kid=3";
         ListResult listResult = ApiClient.fetchList(WeShopPersonalCenterView.getContext(this.view), url, WeShopPersonalCenterView.getSecondPage(this.view), 20);
         if(listResult.status.success) {
            WeShopPersonalCenterView.getHandler(this.view).post(new SecondListUpdateTask(this, listResult));
         } else {
            WeShopPersonalCenterView.getHandler(this.view).post(new SecondListErrorTask(this));
         }
      } catch (Exception e) {
         // Errors, like an unsuccessful page, post SecondListErrorTask to the UI thread.
         WeShopPersonalCenterView.getHandler(this.view).post(new SecondListErrorTask(this));
         e.printStackTrace();
      }

   }
}
