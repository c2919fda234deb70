/*
 * Sets the "mText" child's text color on press and restores the other color on release or cancel,
 * using the same two resources as ButtonTextFocusListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.ImgTxtButton;

public final class ButtonTextTouchListener implements View.OnTouchListener
{

	public ButtonTextTouchListener(ImgTxtButton pButton)
	{
		
	}
	
	/**
	 * Other actions, such as moves, leave the color as it is, so a press that drags away keeps the
	 * pressed color until an UP or CANCEL arrives.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) 
	{
		// 动作是按下
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			((TextView)(v.findViewWithTag("mText"))).setTextColor(v.getResources().getColor(2131230831));
		}
		// 动作是抬起
		else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			((TextView)(v.findViewWithTag("mText"))).setTextColor(v.getResources().getColor(2131230830));
		}
		// 将该事件继续传播出去
		return false;
	}
}
