/*
 * Decides, on each bottom-scroll callback, whether to load the next page of the last-messages
 * list. When it does, it advances the page, shows the loading tip and runs the view's load task on
 * a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopMessageLastListView;

public final class LoadMoreScrollListener implements ScrollListener {
	private WeShopMessageLastListView listView;
	
	public LoadMoreScrollListener(WeShopMessageLastListView listView){
		this.listView = listView;
	}
	
	@Override
	public final void onScrolledToBottom(int firstVisiblePosition,
			int listViewHeight, int fullyVisibleCount) {
		// Take firstVisiblePosition 15, listViewHeight 10 and fullyVisibleCount 25. Then 10 < 25
		// and 15 + 10 == 25, so this passes if page < pageCount and no load is running. The
		// loading check stops a second thread for the same page.
		if(listViewHeight < fullyVisibleCount && firstVisiblePosition
				+ listViewHeight == fullyVisibleCount && WeShopMessageLastListView.getPage(listView) < 
				WeShopMessageLastListView.getPageCount(listView) &&
				!WeShopMessageLastListView.isLoading(listView)){
			WeShopMessageLastListView.nextPage(listView);
			WeShopMessageLastListView.getLoadingTip(listView).setVisibility(View.VISIBLE);
			// Load more items in the background.
			new Thread(WeShopMessageLastListView.getLoadTask(listView)).start();
		}
	}

}
