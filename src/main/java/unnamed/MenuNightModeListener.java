package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Menu item: turns night mode (light text on black) on or off and shows the page again.
 */
public final class MenuNightModeListener implements MenuItem.OnMenuItemClickListener
{
	private final ContentShowView view;

	public MenuNightModeListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onMenuItemClick(MenuItem item)
	{
		// The field flips first, so the redraw and the stored value agree.
		view.NightMode = !view.NightMode;
		view.preferences.edit().putBoolean("NightMode", view.NightMode).apply();
		view.mHandler.post(new ContentLoadRunnable(view));
		return true;
	}
}
