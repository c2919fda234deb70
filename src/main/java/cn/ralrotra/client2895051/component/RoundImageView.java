/*
 * Clips the image to an oval that fills the view's bounds, a circle when the view is square,
 * through the view outline API.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An avatar, clipped to a circle.
 */
public class RoundImageView extends ImageView
{
	public RoundImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOutlineProvider(new ViewOutlineProvider()
		{
			public void getOutline(View view, Outline outline)
			{
				// The oval is taken from the view's size at the time the outline is asked for.
				outline.setOval(0, 0, view.getWidth(), view.getHeight());
			}
		});
		setClipToOutline(true);
	}
}
