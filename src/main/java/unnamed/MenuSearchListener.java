/*
 * Opens the web view's find-on-page bar with no preset text and with the soft keyboard shown, and
 * marks the click handled.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: find a word in the page.
 */
public final class MenuSearchListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuSearchListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		view.webView.showFindDialog(null, true);
		return true;
	}
}
