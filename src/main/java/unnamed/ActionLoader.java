package unnamed;

import cn.ralrotra.client2895051.view.ActionView;

/**
 * Fetches the action list off the UI thread; dialog and error work is posted back through the
 * view's handler.
 */
public final class ActionLoader implements java.lang.Runnable {

	final ActionView a;

	public ActionLoader(ActionView view) {
		this.a = view;
	}

	public final void run() {
		try {
			ActionView.setListResult(

			a,

			ApiClient.fetch(

			ActionView.getActivity(a),

			ActionView.getRequest(a).zid,

			ActionView.getRequest(a).actionId,

			ActionView.getRequest(a).sourceId,

			ActionView.getRequest(a).actionParam,

			ActionView.getRequest(a),

			false));

			// The progress dialog is dismissed on both the success and the failure path.
			ActionView.getProgressDialog(a).dismiss();

			// An unsuccessful menu result is shown as a menu on the UI thread; a successful one
			// refreshes content directly.
			if (!ActionView.getState(a).menuData.success) {

				ActionMenuData menuData = ActionView.getState(a).menuData;
				a.handler.post(new ActionResultPoster(this, menuData));

			} else {
				ActionView.refreshContent(a);

				ActionView.setReady(a, Boolean.valueOf(true));
			}
		} catch (Exception exception) {

			ActionView.getProgressDialog(a).dismiss();
			a.handler.post(new ErrorDialogRunnable(this, exception));
		}
	}
}
