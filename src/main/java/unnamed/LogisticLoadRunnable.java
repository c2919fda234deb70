/*
 * Fetches logistic data in the background for the selected item's actionParam. It dismisses the
 * view's progress dialog, then posts the response to the UI thread for parsing.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopLogisticView;

final class LogisticLoadRunnable implements Runnable{
	final LogisticItemClickListener owner;
	
	LogisticLoadRunnable(LogisticItemClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		try{
			LogisticResponse response = ApiClient.getLogistic(WeShopLogisticView.getActivity(owner.view),
					owner.request.actionParam);
			WeShopLogisticView.getProgressDialog(owner.view).dismiss();
			
			WeShopLogisticView.getHandler(owner.view).post(new LogisticParseRunnable(this, response));
		}
		catch(Exception e){
			// The dialog is dismissed on failure as well, and only the stack trace is printed.
			WeShopLogisticView.getProgressDialog(owner.view).dismiss();
			e.printStackTrace();
		}
	}
}
