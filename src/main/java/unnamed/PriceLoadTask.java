/*
 * Background job that requests pricing for the order's item id, user id, token and coupon id. It
 * posts the ItemResult to PriceUpdateTask on the view's handler, so the UI changes run on that
 * handler's thread. An exception is only logged, in which case nothing is posted and the view
 * stays as it was.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class PriceLoadTask implements Runnable {
   final ReceiverResultListener listener;
   PriceLoadTask(ReceiverResultListener listener) {
      this.listener = listener;
   }
   @Override
   public final void run() {
      try {
         ItemResult result = ApiClient.fetchPrice(WeShopOrderSubmitView.getActivity(this.listener.view), WeShopOrderSubmitView.getOrderInfo(this.listener.view).itemId, WeShopOrderSubmitView.getUserId(this.listener.view), WeShopOrderSubmitView.getToken(this.listener.view), WeShopOrderSubmitView.getOrderInfo(this.listener.view).couponId);
         WeShopOrderSubmitView.getHandler(this.listener.view).post(new PriceUpdateTask(this, result));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
