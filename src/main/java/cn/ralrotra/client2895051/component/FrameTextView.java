package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorScheme;
import unnamed.TextStyle;

/**
 * The text of a module's text row or cell.
 */
public final class FrameTextView extends TextView
{
	public FrameTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Mode 1 is a highlighted cell, mode 2 a normal one; each takes its background from the page's
	 * colour scheme.
	 */
	public void applyStyle(TextStyle style, int mode, ColorScheme scheme)
	{
		// Every mode other than 1 takes the even-row colour, not only mode 2.
		setBackgroundColor(mode == 1 ? scheme.oddRowColorAlt : scheme.evenRowColor);
	}
}
