/*
 * Caches the five TextViews of a receiver row so getView looks them up only once per inflated row;
 * the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

public final class ReceiverViewHolder
{
	TextView selectView;
	TextView editButton;
	TextView addressText;
	TextView nameText;
	TextView defaultMark;
	
	ReceiverViewHolder(final WeShopReceiverAddressMgtView mgtView)
	{
		
	}
}
