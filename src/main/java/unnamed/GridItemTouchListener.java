/*
 * Highlights a grid item's background on press and restores it when the touch ends, using the same
 * two color resources as GridItemFocusListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.component.MyGridImageTextItem;

public final class GridItemTouchListener implements View.OnTouchListener
{
	public GridItemTouchListener(MyGridImageTextItem pItem)
	{
		
	}
	
	/**
	 * Unlike ButtonTextTouchListener, ACTION_OUTSIDE also restores the color here. Moves change
	 * nothing, and returning false lets the item's click handling still run.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// 动作是按下
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			v.setBackgroundColor(v.getResources().getColor(2131230814));
		}
		// 动作是抬起
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			v.setBackgroundColor(v.getResources().getColor(2131230812));
		}
		// 将该事件继续传播出去
		return false;
	}
}
