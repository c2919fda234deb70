/*
 * Opens the edit screen for the receiver shown in the detail view. The intent carries IsModify
 * true, the current ReceiverInfo and an ActionItem of type 213, and is started for result with
 * request code 60234. ReceiverDetailResultListener handles the 10001 reply. startActivityForResult
 * returns at once, so the dialog is only shown briefly around the launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;

public final class ReceiverDetailEditListener implements View.OnClickListener
{
	private WeShopReceiverAddressDetailView detailView;
	
	public ReceiverDetailEditListener(final WeShopReceiverAddressDetailView detailView)
	{
		this.detailView = detailView;
	}
	
	@Override
	public final void onClick(View view)
	{
		WeShopReceiverAddressDetailView.getDialog(detailView).show();
		Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(detailView), BaseActivity.class);
		intent.putExtra("IsModify", true);
		intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(detailView));
		
		ActionItem actionItem = new ActionItem();
		actionItem.type = 213;
		
    	intent.putExtra("ActionItem", actionItem);
    	WeShopReceiverAddressDetailView.getActivity(detailView).startActivityForResult(intent, 60234);
		
		WeShopReceiverAddressDetailView.getDialog(detailView).dismiss();
	}
}
