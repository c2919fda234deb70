/*
 * Add button on the receiver management screen. It opens a BaseActivity with an ActionItem of type
 * 211 and IsModify and IsFirst both false, started for result with request code 60234. A 10003
 * result, as ReceiverAddTask sets after an add, makes ReceiverMgtResultListener reload the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

final class ReceiverListAddClickListener implements View.OnClickListener
{
	private ReceiverListInitTask initTask;
	
	ReceiverListAddClickListener(final ReceiverListInitTask initTask)
	{
		this.initTask = initTask;
	}
	
    @Override
	public final void onClick(View view)
	{
    	WeShopReceiverAddressMgtView.getLoadingDialog(initTask.mgtView).show();    	
		
    	Intent intent = new Intent(WeShopReceiverAddressMgtView.getActivity(initTask.mgtView), BaseActivity.class);
    	ActionItem actionItem = new ActionItem();
    	actionItem.type = 211;
    	
    	intent.putExtra("IsModify", false);
    	intent.putExtra("IsFirst", false);
    	intent.putExtra("ActionItem", actionItem);
    	WeShopReceiverAddressMgtView.getActivity(initTask.mgtView).startActivityForResult(intent, 60234);
		
		WeShopReceiverAddressMgtView.getLoadingDialog(initTask.mgtView).dismiss();
	}
}
