/*
 * Loads the receiver list through ApiClient.loadReceiverList for the management view. When the
 * server reports failure, an alert with its message and a dismiss button is shown. A success that
 * has a list is handed to showReceivers and refreshAdapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

public final class ReceiverListLoadTask implements Runnable
{
	private WeShopReceiverAddressMgtView mgtView;
	
	public ReceiverListLoadTask(final WeShopReceiverAddressMgtView mgtView)
	{
		this.mgtView = mgtView;
	}
	
	@Override
	public final void run()
	{
		try
		{
			ReceiverListResult result = ApiClient.loadReceiverList((Context) WeShopReceiverAddressMgtView.getActivity(mgtView));
			if (!result.actionResult.success)
			{
				new AlertDialog.Builder(WeShopReceiverAddressMgtView.getActivity(mgtView))
			        .setIcon(2130837662)
			        .setTitle(2131165224)
			        .setMessage(result.actionResult.message)
			        .setNeutralButton(2131165225, new ListDialogDismissListener(this))
			        .show();
			}
			else if (result.hasList)
			{
				// A successful reply with hasList false leaves the current display unchanged.
				WeShopReceiverAddressMgtView.showReceivers(mgtView, result);
				WeShopReceiverAddressMgtView.refreshAdapter(mgtView);
			}
		}
		catch (Exception exception)
		{
			// Exceptions are only printed, so the screen keeps its previous contents with no
			// message.
			exception.printStackTrace();
		}
	}
}
