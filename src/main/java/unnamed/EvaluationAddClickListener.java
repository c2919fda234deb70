/*
 * Handles a tap on the add-picture cell of the evaluation grid. It starts a BaseActivity for a
 * result with request code 60234, passing an ActionItem of action type 200007, the first cover
 * info and the currently selected pictures, all read through the adapter's WeShopEvaluationView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopEvaluationView;

import java.io.Serializable;

final class EvaluationAddClickListener implements View.OnClickListener {
	private EvaluationPicAdapter adapter;

	EvaluationAddClickListener(EvaluationPicAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(WeShopEvaluationView.getActivity(this.adapter.view), BaseActivity.class);
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 200007;
		// Only index 0 of the cover info list is sent, so an empty list throws here before any
		// activity starts.
		intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(this.adapter.view).get(0));
		intent.putExtra("ActionItem", actionItem);
		intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(this.adapter.view));
		WeShopEvaluationView.getActivity(this.adapter.view).startActivityForResult(intent, 60234);
	}
}
