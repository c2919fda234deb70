package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

/**
 * Opens the order's detail URL when the pay control is tapped.
 */
public final class OrderSubmitPayClickListener implements View.OnClickListener {
    private WeShopOrderSubmitView paramWeShopOrderSubmitView;

    public OrderSubmitPayClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView) {
        this.paramWeShopOrderSubmitView = paramWeShopOrderSubmitView;
    }

    public final void onClick(View paramView) {
        MessageUtil.openUrl(WeShopOrderSubmitView.getActivity(this.paramWeShopOrderSubmitView), WeShopOrderSubmitView.getOrderInfo(paramWeShopOrderSubmitView).detailUrl, null);
    }
}
