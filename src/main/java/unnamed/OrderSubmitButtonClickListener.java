/*
 * Submits the order when its button is tapped. If the order info has no address, it shows an error
 * and stops; otherwise it shows the progress dialog and runs OrderSubmitTask on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class OrderSubmitButtonClickListener implements View.OnClickListener {
    final WeShopOrderSubmitView view;

    public OrderSubmitButtonClickListener(WeShopOrderSubmitView view) {
        this.view = view;
    }

    public final void onClick(View v) {
        if (WeShopOrderSubmitView.getOrderInfo(view).address != null) {
            WeShopOrderSubmitView.getProgressDialog(view).show();
            new Thread(new OrderSubmitTask(this)).start();
        } else {
            WeShopOrderSubmitView.showError(view, WeShopOrderSubmitView.getActivity(view), "请填写收货地址！");
        }
    }
}
