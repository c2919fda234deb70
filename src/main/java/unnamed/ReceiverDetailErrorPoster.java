/*
 * Runnable that ReceiverDetailSaveTask posts to the detail view's content view when a save fails.
 * On the UI thread it shows an alert with the server's message and a neutral button that dismisses
 * it through DetailDialogDismissListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;

final class ReceiverDetailErrorPoster implements Runnable
{
	private ReceiverDetailSaveTask task;
	private ActionMenuData result;
	
	ReceiverDetailErrorPoster(final ReceiverDetailSaveTask task, final ActionMenuData result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(task.listener.detailView))
	        .setIcon(2130837662)
	        .setTitle(2131165224)
	        .setMessage(result.message)
	        .setNeutralButton(2131165225, new DetailDialogDismissListener(this))
	        .show();
	}
}
