/*
 * Opens the first item of an ActionPanel in its ActionView along with the view's current groups;
 * the panel must hold at least one item or get(0) throws on tap.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.ActionView;

public final class FirstItemClickListener implements android.view.View.OnClickListener {
	private ActionView actionView;
	private ActionPanel items;

	public FirstItemClickListener(ActionView view,
			ActionPanel item) {
		this.actionView = view;
		this.items = item;
	}

	public final void onClick(View v) {
		ActionView.openItem(this.actionView,
				ActionView.getActivity(this.actionView),
				this.items.items.get(0), ActionView.getState(this.actionView).groups);
	}
}
