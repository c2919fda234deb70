/*
 * Reloads the receiver list through loadReceivers when a child started with request code 60234
 * returns 10003, as ReceiverAddTask and ReceiverDetailSaveTask set on success. Any other code is
 * ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

public final class ReceiverMgtResultListener implements ActivityResultListener
{
	private WeShopReceiverAddressMgtView mgtView;
	
	public ReceiverMgtResultListener(final WeShopReceiverAddressMgtView mgtView)
	{
		this.mgtView = mgtView;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 60234 &&
				resultCode == 10003)
		{
			WeShopReceiverAddressMgtView.loadReceivers(mgtView);
		}
	}
}
