/*
 * Pages in older messages as the list scrolls. Once the first row is visible, more pages exist and
 * no load is running, it advances the page index and runs the view's load runnable on a new
 * thread.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

public final class MessageHistoryScrollListener implements AbsListView.OnScrollListener {
	private WeShopMessageHistroyListView view;

	public MessageHistoryScrollListener(WeShopMessageHistroyListView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// reaching the top loads the next page of older messages
		if((WeShopMessageHistroyListView.getPageIndex(this.view) < WeShopMessageHistroyListView.getPageCount(this.view)) && (!WeShopMessageHistroyListView.isLoading(this.view)) &&
				(firstVisibleItem == 0)) {
			// The index is advanced before the thread starts, because the load reads it.
			WeShopMessageHistroyListView.nextPage(this.view);
			new Thread(WeShopMessageHistroyListView.getLoadRunnable(this.view)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
