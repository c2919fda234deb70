/*
 * Fills ActionView's container from the loaded state, then loads the state's url and runs a
 * pending load if one is flagged. In mode 0 it adds one view per group plus a right-aligned row
 * with one button per action item; any other mode hands the whole state to addState. The ready
 * flag is set before the pending flag is checked, so a pending load starts against a ready view,
 * and the pending flag is cleared only after that load is called.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import cn.ralrotra.client2895051.view.ActionView;

import java.util.ArrayList;

public final class ActionViewBuilder implements Runnable {

	final ActionView actionView;

	public ActionViewBuilder(ActionView view) {
		this.actionView = view;
	}

	@Override
	public final void run() {
		if (ActionView.getState(actionView).mode == 0) {
			int count = ActionView.getState(actionView).groups.size();

			for (int i = 0; i < count; i++) {

				try {
					// A group that throws while being added is skipped silently so the remaining
					// groups still appear.
					ActionView.addGroup(actionView, ActionView.getContainer(actionView),
							ActionView.getState(actionView).groups.get(i), i);
				} catch (Exception e) {

				}
			}

			ActionView.resetContainer(actionView);

			LinearLayout buttonRow = new LinearLayout(ActionView.getActivity(actionView));
			buttonRow.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));
			buttonRow.setOrientation(LinearLayout.HORIZONTAL);
			buttonRow.setGravity(Gravity.TOP | Gravity.RIGHT);

			if (ActionView.getState(actionView).actionItems != null
					&& ActionView.getState(actionView).actionItems.size() > 0) {
				for (int i = 0; i < ActionView.getState(actionView).actionItems.size(); i++) {

					Button actionButton = new Button(
							ActionView.getActivity(actionView));
					actionButton.setBackgroundResource(2130837646);
					actionButton.setTextColor(actionView.getResources().getColor(
							2131230830));
					actionButton.setText(ActionView.getState(actionView).actionItems
							.get(i).title);
					actionButton.setTextSize(20);
					actionButton.setPadding(60, 15, 60, 15);

					// Each button keeps its own item plus the shared groups list, both read only
					// when it is tapped.
					actionButton
							.setOnClickListener(new ActionItemClickListener(
									this, ActionView.getState(actionView).actionItems
											.get(i),
									ActionView.getState(actionView).groups));
					LayoutParams btnparams = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					btnparams.setMargins(0, 20, 8, 0);
					buttonRow.addView(actionButton, btnparams);

					// Removing the row before re-adding it on every pass keeps it in the container
					// once, after the groups; adding a child that already has a parent would
					// throw.
					ActionView.getContainer(actionView).removeView(buttonRow);
					ActionView.getContainer(actionView).addView(buttonRow,
							new LayoutParams(LayoutParams.FILL_PARENT,
									LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			ActionView.addState(actionView, ActionView.getContainer(actionView),
					ActionView.getState(actionView));
		}

		ActionView.getActivity(actionView).load(ActionView.getState(actionView).url, null);

		ActionView.setReady(actionView, Boolean.valueOf(true));
		if (ActionView.isPending(actionView)) {
			actionView.load(ActionView.getTitle(actionView), ActionView.getSourceId(actionView),
					ActionView.getParams(actionView));

			ActionView.setPending(actionView, Boolean.valueOf(false));
		}
	}
}
