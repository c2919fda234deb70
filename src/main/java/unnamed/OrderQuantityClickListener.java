/*
 * Opens the quantity dialog on the order submit view. The first tap builds the dialog and stores
 * it on the view, then wires its range control to QuantityChangeListener and its two buttons to
 * DialogConfirmClickListener and DismissClickListener. Later taps only show the stored dialog
 * again.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.MyRange;
import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class OrderQuantityClickListener implements View.OnClickListener {
    final WeShopOrderSubmitView view;

    public OrderQuantityClickListener(WeShopOrderSubmitView view) {
        this.view = view;
    }

    public final void onClick(View v) {
        // Every tap resets the working quantity to the SKU's current quantity, so a value left
        // from a dismissed dialog is dropped before the dialog reopens.
        WeShopOrderSubmitView.setQuantity(view, WeShopOrderSubmitView.getSkuInfo(view).quantity);
        if (WeShopOrderSubmitView.getDialog(this.view) == null) {
            WeShopOrderSubmitView.setDialog(this.view, new Dialog(WeShopOrderSubmitView.getActivity(view)));
            WeShopOrderSubmitView.getDialog(this.view).requestWindowFeature(Window.FEATURE_NO_TITLE);
            WeShopOrderSubmitView.getDialog(this.view).setCanceledOnTouchOutside(true);
            WeShopOrderSubmitView.getDialog(this.view).setContentView(2130903224);
            WeShopOrderSubmitView.getDialog(this.view).show();
            ((TextView) WeShopOrderSubmitView.getDialog(this.view).findViewById(2131362658)).setText(String.valueOf(WeShopOrderSubmitView.getSkuInfo(view).stock));
            MyRange range = (MyRange) WeShopOrderSubmitView.getDialog(view).findViewById(2131362295);
            range.setCount(WeShopOrderSubmitView.getSkuInfo(view).quantity);
            // The range starts at the current quantity and is capped at the SKU stock.
            range.setMax(WeShopOrderSubmitView.getSkuInfo(view).stock);
            range.setOnChange(new QuantityChangeListener(this));
            WeShopOrderSubmitView.getDialog(this.view).findViewById(2131362660).setOnClickListener(new DialogConfirmClickListener(this));
            WeShopOrderSubmitView.getDialog(this.view).findViewById(2131362659).setOnClickListener(new DismissClickListener(this));
        } else {
            WeShopOrderSubmitView.getDialog(this.view).show();
        }
    }
}
