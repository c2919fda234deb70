/*
 * Edit button for one row of the receiver list. It opens a BaseActivity with that row's
 * ReceiverInfo and an ActionItem of type 200004, started for result with request code 60234. The
 * position is fixed when the row is bound, but the list is read at click time, so the position
 * must still be in range.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class ReceiverEditClickListener implements View.OnClickListener
{
	private ReceiverListAdapter adapter;
	private int position;
	
	ReceiverEditClickListener(final ReceiverListAdapter adapter, final int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
    @Override
	public final void onClick(View view)
	{
    	WeShopReceiverAddressMgtView.getLoadingDialog(adapter.mgtView).show();
    	
    	Intent intent = new Intent(adapter.activity, BaseActivity.class);
		// The cast to Serializable selects the Serializable overload of putExtra for the receiver
		// record.
		intent.putExtra("ReceiverInfo", (Serializable)WeShopReceiverAddressMgtView.getReceiverList(adapter.mgtView).receivers.get(position));
		
		ActionItem actionItem = new ActionItem();
		actionItem.type = 200004;
		
    	intent.putExtra("ActionItem", actionItem);
    	adapter.activity.startActivityForResult(intent, 60234);
    	
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.mgtView).dismiss();
	}
}
