/*
 * Save button for the receiver detail view: it shows the view's dialog and runs
 * ReceiverDetailSaveTask on a new thread, which dismisses it. detailView is package-private for
 * that task.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;

public final class ReceiverDetailSaveListener implements View.OnClickListener
{
	final WeShopReceiverAddressDetailView detailView;
	
	public ReceiverDetailSaveListener(final WeShopReceiverAddressDetailView detailView)
	{
		this.detailView = detailView;
	}
	
	@Override
	public final void onClick(View view)
	{
		WeShopReceiverAddressDetailView.getDialog(detailView).show();
		new Thread(new ReceiverDetailSaveTask(this)).start();
	}
}
