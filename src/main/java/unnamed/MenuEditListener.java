/*
 * Cycles the article text size stored under txtSize in the view's preferences, then redraws the
 * page on the view's handler.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: the text size, small, medium and large in turn.
 */
public final class MenuEditListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuEditListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		int size = view.preferences.getInt("txtSize", android.R.style.TextAppearance_Small);
		// Small becomes medium and medium becomes large. Large, or any other stored value, goes
		// back to small, and small is assumed when nothing is stored.
		size = size == android.R.style.TextAppearance_Small ? android.R.style.TextAppearance_Medium : size == android.R.style.TextAppearance_Medium ? android.R.style.TextAppearance_Large : android.R.style.TextAppearance_Small;
		view.preferences.edit().putInt("txtSize", size).apply();
		view.mHandler.post(new ContentLoadRunnable(view));
		return true;
	}
}
