/*
 * Runs on the UI thread with a price ItemResult and turns it into the order view's coupon and
 * shipping amounts, reaching the view through parent.listener.listener.view. On success it shows
 * the result and stores both amounts. Only while the view's price-ready flag is set does it clear
 * that flag, recompute the total and update the total and quantity text. On failure it shows the
 * status message as an error.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class OrderPriceUpdater implements Runnable {
   private OrderQuantityUpdateTask parent;
   private ItemResult result;
   OrderPriceUpdater(OrderQuantityUpdateTask parent, ItemResult result) {
      this.parent = parent;
      this.result = result;
   }
   @Override
   public final void run() {
      if (this.result.status.success) {
         WeShopOrderSubmitView.showResult(this.parent.listener.listener.view, this.result);
         // A coupon counts only when data.count is positive and the amount is a non-empty string;
         // anything else resets the coupon to 0.0. A non-numeric string makes Double.parseDouble
         // throw NumberFormatException.
         if (this.result.data.count > 0 && this.result.data.priceInfo != null && this.result.data.priceInfo.amount != null && !this.result.data.priceInfo.amount.equals("")) {
            WeShopOrderSubmitView.setCouponPrice(this.parent.listener.listener.view, Double.parseDouble(this.result.data.priceInfo.amount));
         } else {
            WeShopOrderSubmitView.setCouponPrice(this.parent.listener.listener.view, 0.0D);
         }

         // As with the coupon, a null or empty shipping amount counts as zero.
         if (this.result.extra != null && this.result.extra.priceInfo != null && this.result.extra.priceInfo.amount != null && !this.result.extra.priceInfo.amount.equals("")) {
            WeShopOrderSubmitView.setShippingPrice(this.parent.listener.listener.view, Double.parseDouble(this.result.extra.priceInfo.amount));
         } else {
            WeShopOrderSubmitView.setShippingPrice(this.parent.listener.listener.view, 0.0D);
         }

         if (WeShopOrderSubmitView.isPriceReady(this.parent.listener.listener.view)) {
            // Clearing the flag first means later results skip the recompute until something sets
            // the flag again.
            WeShopOrderSubmitView.setPriceReady(this.parent.listener.listener.view, false);
            // Total = unit price × quantity − coupon + shipping. Example: unit price "12.50",
            // quantity 3, coupon 5 and shipping 8 give 37.5 − 5 + 8 = 40.5.
            WeShopOrderSubmitView.setTotalPrice(this.parent.listener.listener.view, Double.parseDouble(WeShopOrderSubmitView.getOrderInfo(this.parent.listener.listener.view).unitPrice.amount) * WeShopOrderSubmitView.getQuantity(this.parent.listener.listener.view) - WeShopOrderSubmitView.getCouponPrice(this.parent.listener.listener.view) + WeShopOrderSubmitView.getShippingPrice(this.parent.listener.listener.view));
            // The shown value is read back through getDisplayTotal and formatted with %.2f after
            // the currency prefix, so 40.5 prints with two decimals as 40.50.
            WeShopOrderSubmitView.getTotalView(this.parent.listener.listener.view).setText(WeShopOrderSubmitView.getCurrencyPrefix(this.parent.listener.listener.view) + String.format("%.2f", WeShopOrderSubmitView.getDisplayTotal(this.parent.listener.listener.view)));
            // The order's stored quantity is synced to the view's quantity only here, together
            // with the total.
            WeShopOrderSubmitView.getOrderInfo(this.parent.listener.listener.view).quantity = WeShopOrderSubmitView.getQuantity(this.parent.listener.listener.view);
            WeShopOrderSubmitView.getQuantityView(this.parent.listener.listener.view).setText(WeShopOrderSubmitView.getQuantity(this.parent.listener.listener.view) + "");
         }
      } else {
         WeShopOrderSubmitView.showError(this.parent.listener.listener.view, WeShopOrderSubmitView.getActivity(this.parent.listener.listener.view), this.result.status.message);
      }

   }
}
