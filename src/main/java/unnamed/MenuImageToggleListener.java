package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: shows the article's images, or links in their place, and loads it again.
 */
public final class MenuImageToggleListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuImageToggleListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		// A missing value reads as 1 (shown), so the first tap stores 0.
		view.preferences.edit().putInt("ShowImg", view.preferences.getInt("ShowImg", 1) == 1 ? 0 : 1).apply();
		view.refresh();
		return true;
	}
}
