/*
 * Applies a price ItemResult from PriceLoadTask on the UI thread. On success it shows the result,
 * then handles the coupon amount and the extra amount in two independent steps. Each step runs
 * only when its amount is a non-empty string, and each rewrites the total text. On failure it
 * shows the status message as an error.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class PriceUpdateTask implements Runnable {
   private PriceLoadTask loader;
   private ItemResult result;
   PriceUpdateTask(PriceLoadTask loader, ItemResult result) {
      this.loader = loader;
      this.result = result;
   }
   @Override
   public final void run() {
      if (this.result.status.success) {
         WeShopOrderSubmitView.showResult(this.loader.listener.view, this.result);
         // When the count is zero or the amount is missing or empty, nothing changes here and the
         // previous coupon price stays, unlike OrderPriceUpdater, which resets it to 0.0.
         if (this.result.data.count > 0 && this.result.data.priceInfo != null && this.result.data.priceInfo.amount != null && !this.result.data.priceInfo.amount.equals("")) {
            // Base and display prices take the shipping price already stored on the view, read
            // before this step changes anything.
            WeShopOrderSubmitView.setBasePrice(this.loader.listener.view, WeShopOrderSubmitView.getShippingPrice(this.loader.listener.view));
            WeShopOrderSubmitView.setCouponPrice(this.loader.listener.view, Double.parseDouble(this.result.data.priceInfo.amount));
            WeShopOrderSubmitView.setDisplayPrice(this.loader.listener.view, WeShopOrderSubmitView.getShippingPrice(this.loader.listener.view));
            // No total is computed in this class; the text shows whatever getDisplayTotal returns
            // after the setters above.
            WeShopOrderSubmitView.getTotalView(this.loader.listener.view).setText(WeShopOrderSubmitView.getCurrencyPrefix(this.loader.listener.view) + String.format("%.2f", WeShopOrderSubmitView.getDisplayTotal(this.loader.listener.view)));
         }

         // The extra-price amount is null-checked here, as the coupon amount above.
         if (this.result.extra != null && this.result.extra.priceInfo != null && this.result.extra.priceInfo.amount != null && !this.result.extra.priceInfo.amount.equals("")) {
            // This step runs after the coupon step, so getCouponPrice already returns any coupon
            // just stored. Base and display take that value before the new shipping amount is
            // saved.
            WeShopOrderSubmitView.setBasePrice(this.loader.listener.view, WeShopOrderSubmitView.getCouponPrice(this.loader.listener.view));
            WeShopOrderSubmitView.setShippingPrice(this.loader.listener.view, Double.parseDouble(this.result.extra.priceInfo.amount));
            WeShopOrderSubmitView.setDisplayPrice(this.loader.listener.view, WeShopOrderSubmitView.getCouponPrice(this.loader.listener.view));
            // When both steps run, the total text is written twice and the second write is the one
            // that stays.
            WeShopOrderSubmitView.getTotalView(this.loader.listener.view).setText(WeShopOrderSubmitView.getCurrencyPrefix(this.loader.listener.view) + String.format("%.2f", WeShopOrderSubmitView.getDisplayTotal(this.loader.listener.view)));
         }
      } else {
         WeShopOrderSubmitView.showError(this.loader.listener.view, WeShopOrderSubmitView.getActivity(this.loader.listener.view), this.result.status.message);
      }

   }
}
