/*
 * Runs off the UI thread after a confirmed quantity change. It fetches item data for the SKU with
 * the new quantity and receiver, then posts OrderPriceUpdater with the result to the view's
 * handler, so the view is updated on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class OrderQuantityUpdateTask implements Runnable {
    final DialogConfirmClickListener listener;

    OrderQuantityUpdateTask(DialogConfirmClickListener listener) {
        this.listener = listener;
    }

    public final void run() {
        try {
            ItemResult result = ApiClient.fetchItem(WeShopOrderSubmitView.getActivity(listener.listener.view),
                    WeShopOrderSubmitView.getSkuInfo(listener.listener.view).itemKey,
                    WeShopOrderSubmitView.getQuantity(listener.listener.view),
                    WeShopOrderSubmitView.getReceiverId(listener.listener.view),
                    WeShopOrderSubmitView.getSkuInfo(listener.listener.view).skuId);
            WeShopOrderSubmitView.getHandler(listener.listener.view).post(new OrderPriceUpdater(this, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
