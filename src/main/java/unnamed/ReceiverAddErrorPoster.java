/*
 * Runnable that ReceiverAddTask posts to the add view's content view when an add request fails, so
 * the server's message is shown through showError on the UI thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

final class ReceiverAddErrorPoster implements Runnable
{
	private ReceiverAddTask task;
	private ReceiverAddResponse result;
	
	ReceiverAddErrorPoster(final ReceiverAddTask task, final ReceiverAddResponse result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showError(task.listener.addView, WeShopReceiverAddressAddView.getActivity(task.listener.addView), result.result.message);
	}
}
