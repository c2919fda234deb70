/*
 * Switches the text color of the child TextView tagged "mText" between two color resources as the
 * view gains or loses focus. The button given to the constructor is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.ImgTxtButton;

public final class ButtonTextFocusListener implements View.OnFocusChangeListener
{

	public ButtonTextFocusListener(ImgTxtButton pButton)
	{
		
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		// The focused color is the same resource ButtonTextTouchListener applies on press.
		if (hasFocus)
		{
			((TextView)(v.findViewWithTag("mText"))).setTextColor(v.getResources().getColor(2131230831));
		}
		else
		{
			((TextView)(v.findViewWithTag("mText"))).setTextColor(v.getResources().getColor(2131230830));
		}	
	}

}
