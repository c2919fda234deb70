/*
 * Runs on the UI thread after LoadDataTask throws. It shows the exception's message through the
 * view's showError, using the view's activity.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

final class LoadErrorRunnable implements Runnable {
	private LoadDataTask task;
	private Exception error;

	LoadErrorRunnable(LoadDataTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.showError(task.view, WeShopMessageLastListView.getActivity(task.view), error.getMessage());
	}
}
