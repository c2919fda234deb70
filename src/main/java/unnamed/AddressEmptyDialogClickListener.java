/*
 * Dialog click handler built for the address add view; its constructor ignores that view, and its
 * onClick body is empty.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

public final class AddressEmptyDialogClickListener implements DialogInterface.OnClickListener
{
	public AddressEmptyDialogClickListener(final WeShopReceiverAddressAddView addView)
	{
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
