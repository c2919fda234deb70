/*
 * Runnable that shows a captured exception's message through WeShopEvaluationView.showError,
 * reaching the view through the holder's loader and using that view's activity.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopEvaluationView;

final class EvaluationErrorRunnable implements Runnable {
	private Exception error;
	private EvaluationContext holder;
	
	EvaluationErrorRunnable(EvaluationContext holder, Exception e) {
		this.holder = holder;
		this.error = e;
	}

	@Override
	public final void run() {
		WeShopEvaluationView.showError(this.holder.loader.view, WeShopEvaluationView.getActivity(this.holder.loader.view), this.error.getMessage());
	}
}
