/*
 * Runnable that ReceiverAddTask posts when modifying a receiver fails, so showError displays the
 * ActionMenuData message on the UI thread.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

final class ReceiverEditErrorPoster implements Runnable
{
	private ReceiverAddTask task;
	private ActionMenuData result;
	
	ReceiverEditErrorPoster(final ReceiverAddTask task, final ActionMenuData result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showError(task.listener.addView, WeShopReceiverAddressAddView.getActivity(task.listener.addView), result.message);
	}
}
