/*
 * Select button for one row: it returns that row's ReceiverInfo to the management activity's
 * caller with result code 10002 and finishes. The list is read at click time, so the position must
 * still be in range.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class ReceiverSelectClickListener implements View.OnClickListener
{
	private ReceiverListAdapter adapter;
	private int position;
	
	ReceiverSelectClickListener(final ReceiverListAdapter adapter, final int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
    @Override
	public final void onClick(View view)
	{
    	WeShopReceiverAddressMgtView.getLoadingDialog(adapter.mgtView).show();
    	
    	Intent intent = new Intent();
    	intent.putExtra("ReceiverInfo", (Serializable)WeShopReceiverAddressMgtView.getReceiverList(adapter.mgtView).receivers.get(position));
    	adapter.activity.setResult(10002, intent);
    	adapter.activity.finish();
    	
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.mgtView).dismiss();
	}
}
