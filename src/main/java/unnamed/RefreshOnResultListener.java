/*
 * Reloads the last-messages list from page one when a returning activity reports result code
 * 60235. It empties the items, notifies the adapter, resets the page and starts the load task on a
 * new thread.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

public final class RefreshOnResultListener implements ActivityResultListener {
	private WeShopMessageLastListView listView;
	
	public RefreshOnResultListener(WeShopMessageLastListView listView){
		this.listView = listView;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Any other result code, including a cancel, leaves the list as it is.
		if(resultCode == 60235){
			// Empty list.
			WeShopMessageLastListView.getItems(listView).clear();
			// The adapter is notified before reloading, so the list shows empty until new data
			// arrives.
			WeShopMessageLastListView.getAdapter(listView).notifyDataSetChanged();
			
			// Reset page number.
			WeShopMessageLastListView.setPage(listView, 1);
			
			// Start loading.
		    new Thread(WeShopMessageLastListView.getLoadTask(listView)).start();
		}
	}
}
