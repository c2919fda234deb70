/*
 * Handles a tap on the address-add view: shows that view's progress dialog, then starts a new
 * thread running AddressAddTask, which receives this listener.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

public final class AddressAddClickListener implements View.OnClickListener {
    final WeShopReceiverAddressAddView view;

    public AddressAddClickListener(WeShopReceiverAddressAddView view) {
        this.view = view;
    }

    public final void onClick(View v) {
        this.view.progressDialog.show();
        new Thread(new AddressAddTask(this)).start();
    }
}
