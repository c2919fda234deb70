package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/**
 * A module grid or gallery cell, an image over its title, that shows its pressed and focused
 * colours.
 */
public final class MyGridImageTextItem extends LinearLayout
{
	public MyGridImageTextItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Both listeners hold this cell, so they can recolour it as it is pressed or gains and
		// loses focus.
		setOnTouchListener(new GridItemTouchListener(this));
		setOnFocusChangeListener(new GridItemFocusListener(this));
	}
}
