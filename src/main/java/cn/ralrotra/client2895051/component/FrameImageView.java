package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of a module's image frame.
 */
public final class FrameImageView extends ImageView
{
	/**
	 * The two-argument constructor is the one layout inflation calls.
	 */
	public FrameImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
