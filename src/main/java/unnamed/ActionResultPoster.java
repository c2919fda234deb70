/*
 * Posted to the UI handler by ActionLoader when the fetch reports failure; it shows the returned
 * menu data, then marks the ActionView ready.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ActionView;

final class ActionResultPoster implements java.lang.Runnable {
	private ActionLoader loader;
	private ActionMenuData data;

	ActionResultPoster(ActionLoader loader, ActionMenuData data) {
		this.loader = loader;
		this.data = data;
	}

	public final void run() {
		this.loader.actionView.showMenu(this.data);
		ActionView.setReady(this.loader.actionView, Boolean.valueOf(true));
	}
}
