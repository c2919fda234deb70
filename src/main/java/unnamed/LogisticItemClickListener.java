/*
 * Handles a tap on a logistic tab. It makes the tapped item the only selected one, redraws the
 * tabs into the tab container and starts a background fetch for that item.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener implements View.OnClickListener{
	final WeShopLogisticView view;
	private List items;
	final ActionItem request;
	
	public LogisticItemClickListener(WeShopLogisticView view, List items,
			ActionItem request){
		this.view = view;
		this.items = items;
		this.request = request;
	}
	
	@Override
	public final void onClick(View v) {
		// Change selected item.
		for(int i = 0; i < items.size(); i++){
			((ActionItem)items.get(i)).selected = false;
		}
		
		// Every item is cleared first, so only this request is selected when showTabs runs.
		request.selected = true;
		view.showTabs(items, WeShopLogisticView.getTabContainer(view));
		
		// Get the logistic information.
		new Thread(new LogisticLoadRunnable(this)).start();
	}
}
