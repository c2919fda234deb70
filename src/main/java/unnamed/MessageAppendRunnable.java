/*
 * Appends a message that was just sent, taken from a successful send response, to the chat list on
 * the UI thread. It compares the message time with the view's last send time to decide whether to
 * keep the timestamp, and it records the new last send time. It then adds the item, creates or
 * refreshes the MessageListAdapter and clears the input bar.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class MessageAppendRunnable implements Runnable {
	private MessageSendRunnable parent;
	private ResponseWrapper response;

	MessageAppendRunnable(MessageSendRunnable parent, ResponseWrapper response) {
		super();
		this.parent = parent;
		this.response = response;
	}

	@Override
	public final void run() {
		long lastTime;
		try {
			if((WeShopMessageHistroyListView.getLastSendTime(this.parent.holder.view) == null) || (WeShopMessageHistroyListView.getLastSendTime(this.parent.holder.view).equals(
					""))) {
				// A missing earlier time counts as epoch zero, so the first message sent keeps its
				// time.
				lastTime = 0;
			}
			else {
				lastTime = WeShopMessageHistroyListView.getDateFormat(this.parent.holder.view).parse(WeShopMessageHistroyListView.getLastSendTime(this.parent.holder.view)).getTime();
			}

			long elapsed = WeShopMessageHistroyListView.getDateFormat(this.parent.holder.view).parse(this.response.item.time).getTime() - lastTime;
			// Integer division truncates, e.g. 1,250,000 ms gives 1250 s and then 20 minutes, so
			// the time is kept.
			long minutes = (elapsed / 1000) / 60;
			WeShopMessageHistroyListView.setLastSendTime(this.parent.holder.view, this.response.item.time);
			// the time is only shown when 20 minutes or more have passed since the previous message
			if(minutes < 20) {
				this.response.item.time = "";
			}
		}
		catch(ParseException e) {
			e.printStackTrace();
		}

		WeShopMessageHistroyListView.getMessages(this.parent.holder.view).add(this.response.item);
		// The first message on an empty screen creates the adapter; later ones refresh it and
		// scroll to the last row.
		if(this.parent.holder.view.adapter == null) {
			this.parent.holder.view.adapter = new MessageListAdapter(this.parent.holder.view, WeShopMessageHistroyListView.getActivity(this.parent.holder.view), WeShopMessageHistroyListView.getMessages(this.parent.holder.view));
			WeShopMessageHistroyListView.getListView(this.parent.holder.view).setAdapter(this.parent.holder.view.adapter);
		}
		else {
			this.parent.holder.view.adapter.notifyDataSetChanged();
			WeShopMessageHistroyListView.getListView(this.parent.holder.view).setSelection(WeShopMessageHistroyListView.getMessages(this.parent.holder.view).size() - 1);
		}

		WeShopMessageHistroyListView.getInputBar(this.parent.holder.view).setMessage("");
	}
}
