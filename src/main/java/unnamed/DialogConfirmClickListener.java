/*
 * Confirms the quantity dialog built by OrderQuantityClickListener. It closes the dialog, and only
 * when the quantity changed and the receiver id is positive does it start OrderQuantityUpdateTask
 * on a new thread to refresh the order.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class DialogConfirmClickListener implements View.OnClickListener {
    final OrderQuantityClickListener listener;

    DialogConfirmClickListener(OrderQuantityClickListener listener) {
        this.listener = listener;
    }

    public final void onClick(View v) {
        WeShopOrderSubmitView.getDialog(listener.view).dismiss();
        if ((WeShopOrderSubmitView.isQuantityChanged(listener.view)) && (WeShopOrderSubmitView.getReceiverId(listener.view) != 0L) && (WeShopOrderSubmitView.getReceiverId(listener.view) > 0L)) {
            new Thread(new OrderQuantityUpdateTask(this)).start();
        }
    }
}
