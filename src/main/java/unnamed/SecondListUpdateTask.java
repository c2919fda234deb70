package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

/**
 * Shows a loaded page of the kid=3 list (the products) on the UI thread.
 */
final class SecondListUpdateTask implements Runnable
{
	private final SecondListLoadTask loader;
	private final ListResult data;

	SecondListUpdateTask(SecondListLoadTask loader, ListResult data)
	{
		this.loader = loader;
		this.data = data;
	}

	public void run()
	{
		WeShopPersonalCenterView.showProducts(loader.view, data);
		// Run directly, not posted, so the hiding happens on this thread right after the products
		// are shown.
		new HideViewTask(loader.view).run();
	}
}
