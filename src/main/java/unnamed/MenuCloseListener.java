/*
 * Option-menu handler that closes the article screen's options menu through its activity and
 * reports the click as handled.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: closes the menu.
 */
public final class MenuCloseListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuCloseListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		view.context.closeOptionsMenu();
		return true;
	}
}
