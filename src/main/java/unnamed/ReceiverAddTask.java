/*
 * Worker started by ReceiverAddSubmitListener that saves the receiver held by the add view. When
 * the view is not in modify mode, it sends the form as query parameters to the WsReceiverAdd page
 * and wraps the reply in ReceiverAddResponse. In modify mode it calls ApiClient.modifyReceiver
 * instead. A success returns the ReceiverInfo to the caller with code 10003 for an add or 10001
 * for an edit, then finishes the activity. A failure posts an error runnable so the message is
 * shown on the UI thread. The loading dialog is dismissed on both the normal and the exception
 * path.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

final class ReceiverAddTask implements Runnable
{
	final ReceiverAddSubmitListener listener;
	
	ReceiverAddTask(final ReceiverAddSubmitListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void run()
	{
		try
		{
    		if (!WeShopReceiverAddressAddView.isModify(listener.addView))
    		{
    			BaseActivity activity = WeShopReceiverAddressAddView.getActivity(listener.addView);
    			ReceiverInfo info = WeShopReceiverAddressAddView.getReceiverInfo(listener.addView);
    			// The post code, address, name and mobile number that the user types are URL
    			// encoded. The other values go into the query as they are.
    			String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/user/WsReceiverAdd." + ServerConfig.pageExtension +
    				"?Province=" + info.province +
    				"&City=" + info.city +
    				"&District=" + info.district +
    				"&postCode=" + URLEncoder.encode(info.postCode) +
    				"&address=" + URLEncoder.encode(info.address) +
    				"&receiverName=" + URLEncoder.encode(info.receiverName) +
    				"&mobileNumber=" + URLEncoder.encode(info.mobileNumber) +
    				"&areaCode=" + info.areaCode +
    				"&phoneNumber=" + info.phoneNumber +
    				"&phoneExt=" + info.phoneExt +
    				"&IsDefault=" + info.isDefault +
    				ServerConfig.getCommonParams(activity);
    			
    			ReceiverAddResponse response = new ReceiverAddResponse(HttpClient.request(activity, url, 0, true, false));
    			if (response.result.success)
    			{
    				Intent intent = new Intent();
    				// The server-assigned id is written into the shared ReceiverInfo so the caller
    				// receives the new record with its id.
    				WeShopReceiverAddressAddView.getReceiverInfo(listener.addView).receiverId = response.id;
    				intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(listener.addView));
    				// Result code 10003 is the code ReceiverMgtResultListener answers by reloading
    				// the receiver list.
    				WeShopReceiverAddressAddView.getActivity(listener.addView).setResult(10003, intent);
    				WeShopReceiverAddressAddView.getActivity(listener.addView).finish();
    			}
    			else
    			{
    				// run() executes on a worker thread, so the error display is posted to the
    				// content view to run on the UI thread.
    				WeShopReceiverAddressAddView.getContentView(listener.addView).post(new ReceiverAddErrorPoster(this, response));
    			}
    		}
    		else
    		{
    			BaseActivity activity = WeShopReceiverAddressAddView.getActivity(listener.addView);
    			ActionMenuData result = ApiClient.modifyReceiver(activity, WeShopReceiverAddressAddView.getReceiverInfo(listener.addView));
    			if (result.success)
    			{
    				Intent intent = new Intent();
    				intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(listener.addView));
    				// Result code 10001 is what ReceiverDetailResultListener reads back to refresh
    				// its fields from the returned ReceiverInfo.
    				WeShopReceiverAddressAddView.getActivity(listener.addView).setResult(10001, intent);
    				WeShopReceiverAddressAddView.getActivity(listener.addView).finish();
    			}
    			else
    			{
    				WeShopReceiverAddressAddView.getContentView(listener.addView).post(new ReceiverEditErrorPoster(this, result));
    			}
    		}
    		listener.addView.dialog.dismiss();
		}
		catch (Exception exception)
		{
			// The dialog is also dismissed when the request throws; the exception is only printed,
			// so the form stays open with no message.
			listener.addView.dialog.dismiss();
			exception.printStackTrace();
		}
	}
}
