/*
 * Any tap on the view it is attached to calls the menu bar's toggleMenu.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.BaseMenuBar;

public final class MenuBarClickListener implements android.view.View.OnClickListener {
	private BaseMenuBar menuBar;

	public MenuBarClickListener(BaseMenuBar bar) {
		this.menuBar = bar;
	}

	public final void onClick(View v) {
		this.menuBar.toggleMenu();
	}
}
