/*
 * Worker that marks the detailed receiver as default and sends it through
 * ApiClient.modifyReceiver. A failure posts ReceiverDetailErrorPoster to show the message on the
 * UI thread. A success finishes the activity with result 10003, so the management list reloads.
 * The dialog is dismissed on every outcome, including an exception.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;

final class ReceiverDetailSaveTask implements Runnable
{
	final ReceiverDetailSaveListener listener;
	
	ReceiverDetailSaveTask(final ReceiverDetailSaveListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void run()
	{
		// Set before the try, so the shared ReceiverInfo keeps isDefault true even when the
		// request fails or throws.
		WeShopReceiverAddressDetailView.getReceiverInfo(listener.detailView).isDefault = true;
		
		try
		{
			ActionMenuData result = ApiClient.modifyReceiver(WeShopReceiverAddressDetailView.getActivity(listener.detailView), WeShopReceiverAddressDetailView.getReceiverInfo(listener.detailView));
			if (!result.success)
			{
				WeShopReceiverAddressDetailView.getContentView(listener.detailView).post(new ReceiverDetailErrorPoster(this, result));
			}
			else
			{
				Intent intent = new Intent();
				// The intent is empty; only code 10003 matters to ReceiverMgtResultListener, which
				// reloads the list.
				WeShopReceiverAddressDetailView.getActivity(listener.detailView).setResult(10003, intent);
				WeShopReceiverAddressDetailView.getActivity(listener.detailView).finish();
			}
			WeShopReceiverAddressDetailView.getDialog(listener.detailView).dismiss();
		}
		catch (Exception exception)
		{
			WeShopReceiverAddressDetailView.getDialog(listener.detailView).dismiss();
			exception.printStackTrace();
		}
	}
}
