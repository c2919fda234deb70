package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;

/**
 * A module gallery that the auto-scroll tasks step from their own threads; each step runs on the
 * gallery's thread.
 */
public final class MyGallery extends Gallery
{
	public MyGallery(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void scrollToPrevious()
	{
		step(KeyEvent.KEYCODE_DPAD_LEFT);
	}

	public void scrollToNext()
	{
		step(KeyEvent.KEYCODE_DPAD_RIGHT);
	}

	private void step(final int keyCode)
	{
		// Posting runs the key press on the gallery's own thread, so the auto-scroll threads never
		// touch the view directly.
		post(new Runnable()
		{
			public void run()
			{
				// A made-up D-pad press makes the gallery step to its neighbour just as a key
				// would.
				onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			}
		});
	}
}
