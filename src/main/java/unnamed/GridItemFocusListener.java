/*
 * Sets the view's background to one color resource while it has focus and to another when focus
 * leaves, the same pair GridItemTouchListener uses.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.MyGridImageTextItem;

public final class GridItemFocusListener implements View.OnFocusChangeListener
{
	public GridItemFocusListener(MyGridImageTextItem pItem)
	{
		
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
		{
			v.setBackgroundColor(v.getResources().getColor(2131230814));
		}
		else
		{
			v.setBackgroundColor(v.getResources().getColor(2131230812));
		}	
	}
}
