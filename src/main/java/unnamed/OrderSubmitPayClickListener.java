/*
 * Opens the detail URL of the current order info through MessageUtil.openUrl with the view's
 * activity, passing null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class OrderSubmitPayClickListener implements View.OnClickListener {
    private WeShopOrderSubmitView view;

    public OrderSubmitPayClickListener(WeShopOrderSubmitView view) {
        this.view = view;
    }

    public final void onClick(View v) {
        MessageUtil.openUrl(WeShopOrderSubmitView.getActivity(this.view), WeShopOrderSubmitView.getOrderInfo(view).detailUrl, null);
    }
}
