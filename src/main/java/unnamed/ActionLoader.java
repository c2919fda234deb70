/*
 * Background runnable that fetches ActionView's data using the request's zid, actionId, sourceId
 * and actionParam, stores it with setListResult and dismisses the progress dialog before branching
 * on the outcome.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ActionView;

public final class ActionLoader implements java.lang.Runnable {

	final ActionView actionView;

	public ActionLoader(ActionView view) {
		this.actionView = view;
	}

	public final void run() {
		try {
			ActionView.setListResult(

			actionView,

			ApiClient.fetch(

			ActionView.getActivity(actionView),

			ActionView.getRequest(actionView).zid,

			ActionView.getRequest(actionView).actionId,

			ActionView.getRequest(actionView).sourceId,

			ActionView.getRequest(actionView).actionParam,

			ActionView.getRequest(actionView),

			false));

			ActionView.getProgressDialog(actionView).dismiss();

			// Unsuccessful menuData posts ActionResultPoster to the UI handler; success refreshes
			// and marks the view ready right here; any exception dismisses the dialog and posts an
			// ErrorDialogRunnable.
			if (!ActionView.getState(actionView).menuData.success) {

				ActionMenuData menuData = ActionView.getState(actionView).menuData;
				actionView.handler.post(new ActionResultPoster(this, menuData));

			} else {
				ActionView.refreshContent(actionView);

				ActionView.setReady(actionView, Boolean.valueOf(true));
			}
		} catch (Exception exception) {

			ActionView.getProgressDialog(actionView).dismiss();
			actionView.handler.post(new ErrorDialogRunnable(this, exception));
		}
	}
}
