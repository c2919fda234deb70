/*
 * Tapping an image opens ImageViewDialogActivity, passing only the group's sourceId as the
 * SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.ImageViewDialogActivity;
import cn.ralrotra.client2895051.view.ActionView;

public final class ImageClickListener implements android.view.View.OnClickListener {
	private ActionView actionView;
	private ActionGroup item;

	public ImageClickListener(ActionView view,
			ActionGroup item) {
		this.actionView = view;
		this.item = item;
	}

	public final void onClick(View v) {
		// Started from the ActionView's activity, so no new-task flag is needed as it would be for
		// a non-activity context.
		Intent i = new Intent(ActionView.getActivity(this.actionView),
				ImageViewDialogActivity.class);
		i.putExtra("SourceID", this.item.sourceId);
		ActionView.getActivity(this.actionView).startActivity(i);
	}
}
