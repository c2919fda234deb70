package unnamed;

import android.view.View;

/**
 * A menu action: the menu closes and the action opens.
 */
final class MenuItemClickListener implements View.OnClickListener
{
	private final MenuAdapter adapter;
	private final ActionItem item;

	MenuItemClickListener(MenuAdapter adapter, ActionItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v)
	{
		// The menu closes before the action opens.
		adapter.menuBar.toggleMenu();
		MessageUtil.open(adapter.activity, item, null);
	}
}
