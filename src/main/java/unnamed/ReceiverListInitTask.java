/*
 * Wires up the receiver management view: the add button gets ReceiverListAddClickListener, and the
 * list view gets a new ReceiverListAdapter. It sets listeners and an adapter on views, so it
 * belongs on the UI thread. mgtView is package-private for the add listener.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

public final class ReceiverListInitTask implements Runnable
{
	final WeShopReceiverAddressMgtView mgtView;
	
	public ReceiverListInitTask(final WeShopReceiverAddressMgtView mgtView)
	{
		this.mgtView = mgtView;
	}
	
	@Override
	public final void run()
	{
		WeShopReceiverAddressMgtView.getAddButton(mgtView).setOnClickListener(new ReceiverListAddClickListener(this));
	    ReceiverListAdapter adapter = new ReceiverListAdapter(mgtView, WeShopReceiverAddressMgtView.getActivity(mgtView));
	    WeShopReceiverAddressMgtView.getListView(mgtView).setAdapter(adapter);
	}
}
