/*
 * Receives count changes from the quantity dialog's range control and stores the new quantity on
 * the order submit view. When the count differs from the stored quantity it sets the changed flag,
 * which lets DialogConfirmClickListener request an update.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class QuantityChangeListener implements QuantityListener {
    private OrderQuantityClickListener listener;

    QuantityChangeListener(OrderQuantityClickListener listener) {
        this.listener = listener;
    }

    public final void onQuantityChanged(int quantity) {
        if (quantity != WeShopOrderSubmitView.getQuantity(listener.view)) {
            WeShopOrderSubmitView.setQuantityChanged(listener.view, true);
        }
        WeShopOrderSubmitView.setQuantity(listener.view, quantity);
        // A quantity above the stock is still stored; only a short toast warns about it.
        if (quantity > WeShopOrderSubmitView.getSkuInfo(listener.view).stock) {
            Toast.makeText(WeShopOrderSubmitView.getActivity(listener.view), WeShopOrderSubmitView.getActivity(listener.view).getString(2131165654), Toast.LENGTH_SHORT).show();
        }
    }
}
