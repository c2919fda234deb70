package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: switches between the optimised and the plain text, and loads the article again.
 */
public final class MenuOptimizeListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuOptimizeListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		// A missing value reads as 0, so the first tap stores 1.
		view.preferences.edit().putInt("NoOptimize", view.preferences.getInt("NoOptimize", 0) == 0 ? 1 : 0).apply();
		view.refresh();
		return true;
	}
}
