package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import cn.ralrotra.client2895051.view.ActionView;

import java.util.ArrayList;

/**
 * Builds the action view's widgets from the current state, then loads the state's url and marks
 * the view ready.
 */
public final class ActionViewBuilder implements Runnable {

	final ActionView a;

	public ActionViewBuilder(ActionView view) {
		this.a = view;
	}

	@Override
	public final void run() {
		// Mode 0 builds one view per group plus a row of item buttons; any other mode hands the
		// whole state to addState.
		if (ActionView.getState(a).mode == 0) {
			int count = ActionView.getState(a).groups.size();

			for (int i = 0; i < count; i++) {

				// A group that throws while being added is skipped so the remaining groups still
				// appear.
				try {
					ActionView.addGroup(a, ActionView.getContainer(a),
							(ActionGroup) ActionView.getState(a).groups.get(i), i);
				} catch (Exception e) {

				}
			}

			ActionView.resetContainer(a);

			LinearLayout lBtn = new LinearLayout(ActionView.getActivity(a));
			lBtn.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));
			lBtn.setOrientation(LinearLayout.HORIZONTAL);
			// Buttons sit in one horizontal row pinned to the top right.
			lBtn.setGravity(Gravity.TOP | Gravity.RIGHT);

			if (ActionView.getState(a).actionItems != null
					&& ActionView.getState(a).actionItems.size() > 0) {
				for (int i = 0; i < ActionView.getState(a).actionItems.size(); i++) {

					Button letsCheckItBt = new Button(
							ActionView.getActivity(a));
					letsCheckItBt.setBackgroundResource(2130837646);
					letsCheckItBt.setTextColor(a.getResources().getColor(
							2131230830));
					letsCheckItBt.setText(((ActionItem) ActionView.getState(a).actionItems
							.get(i)).title);
					letsCheckItBt.setTextSize(20);
					letsCheckItBt.setPadding(60, 15, 60, 15);

					letsCheckItBt
							.setOnClickListener(new ActionItemClickListener(
									this, ((ActionItem) ActionView.getState(a).actionItems
											.get(i)),
									ActionView.getState(a).groups));
					LayoutParams btnparams = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					btnparams.setMargins(0, 20, 8, 0);
					lBtn.addView(letsCheckItBt, btnparams);

					// Removing the row before adding it again keeps it attached only once, however
					// many buttons are in the loop.
					ActionView.getContainer(a).removeView(lBtn);
					ActionView.getContainer(a).addView(lBtn,
							new LayoutParams(LayoutParams.FILL_PARENT,
									LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			ActionView.addState(a, ActionView.getContainer(a),
					ActionView.getState(a));
		}

		// Runs in both modes, after the layout is built.
		ActionView.getActivity(a).load(ActionView.getState(a).url, null);

		// The view is marked ready before any pending load is replayed, so that load is handled as
		// a ready call.
		ActionView.setReady(a, Boolean.valueOf(true));
		if (ActionView.isPending(a)) {
			a.load(ActionView.getTitle(a), ActionView.getSourceId(a),
					ActionView.getParams(a));

			// Clearing the flag after the replay makes the pending load run only once.
			ActionView.setPending(a, Boolean.valueOf(false));
		}
	}
}
