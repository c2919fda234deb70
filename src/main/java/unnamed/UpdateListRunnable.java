/*
 * Runs on the UI thread to merge a loaded page into the last-messages list. It hides the loading
 * tip and, when the stored response has items, appends them to the view's shared item list. It
 * then either refreshes the current adapter or, for page one, builds and attaches a new
 * LastMessageAdapter. An empty response leaves the list and adapter untouched.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

import java.util.List;

public final class UpdateListRunnable implements Runnable {
	private WeShopMessageLastListView listView;
	
	public UpdateListRunnable(WeShopMessageLastListView listView){
		this.listView = listView;
	}

	@Override
	public final void run() {
		// Hide tip.
		WeShopMessageLastListView.getLoadingTip(listView).setVisibility(View.GONE);

		// Check if we actually have the new data.
		if(WeShopMessageLastListView.getResponse(listView).items.size() > 0){
			// Items are appended, not replaced, so page 3 adds to what pages 1 and 2 left in the
			// list.
			for (LastMessageItem item : (List<LastMessageItem>) WeShopMessageLastListView.getResponse(listView).items) {
				WeShopMessageLastListView.getItems(listView).add(item);
			}

			// Update the ListView.
			if(WeShopMessageLastListView.getPage(listView) > 1)
				WeShopMessageLastListView.getAdapter(listView).notifyDataSetChanged();
			else{
				// Page one gets a new adapter over the same items list, which later pages keep
				// adding to and only notify.
				WeShopMessageLastListView.setAdapter(listView, new LastMessageAdapter(listView, 
					WeShopMessageLastListView.getActivity(listView), WeShopMessageLastListView.getAdapterConfig(listView), 
					WeShopMessageLastListView.getItems(listView)));
				
				WeShopMessageLastListView.getListView(listView).setAdapter(
						WeShopMessageLastListView.getAdapter(listView));
			}
		}
	}
}
