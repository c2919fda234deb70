/*
 * Runs on the UI thread for a failed logistic response. It shows the response's status message
 * through the logistic view's showError.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopLogisticView;

final class LogisticErrorRunnable implements Runnable{
	private LogisticParseRunnable task;
	
	LogisticErrorRunnable(LogisticParseRunnable task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopLogisticView.showError(task.owner.owner.view, WeShopLogisticView.getActivity(task.owner.owner.view), 
				task.result.status.message);
	}
}
