/*
 * Merges a freshly loaded page of older messages into the chat list held by
 * WeShopMessageHistroyListView, reading the result stored by MessageHistoryLoadRunnable. Items are
 * inserted one by one at the front while the earliest time is walked backwards, blanking
 * timestamps within 20 minutes of the next newer message. A new MessageItem goes on top while
 * pages remain. It then clears the loading flag and copies the page and total counts.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

import java.text.ParseException;

public final class MessageHistoryApplyRunnable implements Runnable {
	private WeShopMessageHistroyListView view;

	public MessageHistoryApplyRunnable(WeShopMessageHistroyListView view) {
		super();
		this.view = view;
	}

	@Override
	public final void run() {
		// a zero user id marks the "load more" row, which is rebuilt below
		if(WeShopMessageHistroyListView.getMessages(this.view).size() > 0 && (((MessageItem) WeShopMessageHistroyListView.getMessages(this.view).get(0)).userId == 0)) {
			WeShopMessageHistroyListView.getMessages(this.view).remove(0);
		}

		if(WeShopMessageHistroyListView.getHistoryResult(this.view).items.size() > 0) {
			if(WeShopMessageHistroyListView.getPageIndex(this.view) == 1) {
				// On the first page both the earliest and the last send time start at the first
				// item, which ends up as the bottom row and is what MessageAppendRunnable later
				// compares against.
				WeShopMessageHistroyListView.setEarliestTime(this.view, ((MessageItem) WeShopMessageHistroyListView.getHistoryResult(this.view).items.get(0)).time);
				WeShopMessageHistroyListView.setLastSendTime(this.view, ((MessageItem) WeShopMessageHistroyListView.getHistoryResult(this.view).items.get(0)).time);
			}

			for(int index = 0; index < WeShopMessageHistroyListView.getHistoryResult(this.view).items.size(); index++) {
				MessageItem item = (MessageItem) WeShopMessageHistroyListView.getHistoryResult(this.view).items.get(index);
				try {
					// Items run from newer to older; e.g. an earliest time of 10:30 and an item at
					// 10:15 give 15 minutes, so the item's time is blanked and the earliest time
					// moves to 10:15.
					long minutes = (WeShopMessageHistroyListView.getDateFormat(this.view).parse(
							WeShopMessageHistroyListView.getEarliestTime(this.view)).getTime() -
							WeShopMessageHistroyListView.getDateFormat(this.view).parse(item.time).getTime()) / 1000 / 60;
					WeShopMessageHistroyListView.setEarliestTime(this.view, item.time);
					if(minutes < 20) {
						item.time = "";
					}
				}
				catch(ParseException e) {
					e.printStackTrace();
				}

				// Inserting at 0 reverses the page, so the last item received ends up at the top.
				WeShopMessageHistroyListView.getMessages(this.view).add(0, WeShopMessageHistroyListView.getHistoryResult(this.view).items.get(index));
			}

			// The extra item on top is the load-more row and is added only while the page count
			// exceeds the current page index.
			if(WeShopMessageHistroyListView.getHistoryResult(this.view).page.pageCount > WeShopMessageHistroyListView.getPageIndex(this.view)) {
				MessageItem loadMoreItem = new MessageItem();
				WeShopMessageHistroyListView.getMessages(this.view).add(0, loadMoreItem);
			}

			// Later pages reuse the list's adapter and select an index equal to the new item
			// count, e.g. 10 new items select row 10, so the view stays where the old top row was.
			if(WeShopMessageHistroyListView.getPageIndex(this.view) > 1) {
				this.view.adapter = (MessageListAdapter) WeShopMessageHistroyListView.getListView(this.view).getAdapter();
				this.view.adapter.items = WeShopMessageHistroyListView.getMessages(this.view);
				this.view.adapter.notifyDataSetChanged();
				WeShopMessageHistroyListView.getListView(this.view).setSelection(WeShopMessageHistroyListView.getHistoryResult(this.view).items.size());
			}
			else {
				// The first page creates the adapter and scrolls to the end of the list.
				this.view.adapter = new MessageListAdapter(this.view, WeShopMessageHistroyListView.getActivity(this.view), WeShopMessageHistroyListView.getMessages(this.view));
				WeShopMessageHistroyListView.getListView(this.view).setAdapter(this.view.adapter);
				WeShopMessageHistroyListView.getListView(this.view).setSelection(this.view.adapter.getCount());
			}
		}

		// These lines run for an empty page too, so loading is cleared and the counts are updated
		// even when nothing was added.
		WeShopMessageHistroyListView.setLoading(this.view, false);
		WeShopMessageHistroyListView.setPageCount(this.view, WeShopMessageHistroyListView.getHistoryResult(this.view).page.pageCount);
		WeShopMessageHistroyListView.setTotalCount(this.view, WeShopMessageHistroyListView.getHistoryResult(this.view).page.totalCount);
	}
}
