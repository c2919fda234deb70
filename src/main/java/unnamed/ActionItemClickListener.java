/*
 * Turns a tap on one of the action buttons built by ActionViewBuilder into ActionView.openItem,
 * passing the tapped view's context, the captured item and the captured list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.ActionView;

import java.util.ArrayList;

final class ActionItemClickListener implements View.OnClickListener {
	private ActionViewBuilder builder;
	private ActionItem item;
	private ArrayList list;

	ActionItemClickListener(ActionViewBuilder builder, ActionItem item,
			ArrayList items) {
		this.builder = builder;
		this.item = item;
		this.list = items;
	}

	public final void onClick(View v) {
		ActionView.openItem(builder.actionView, v.getContext(), this.item, this.list);
	}
}
