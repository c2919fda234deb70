package unnamed;

import android.view.KeyEvent;

import cn.ralrotra.client2895051.view.InnerWebView;

/**
 * Back goes back through the browser's pages before it leaves the screen.
 */
public final class InnerWebBackListener implements BackPressedListener
{
	private final InnerWebView view;

	public InnerWebBackListener(InnerWebView view)
	{
		this.view = view;
	}

	public boolean onBackPressed()
	{
		// Returns the view's answer. False means there is no page to go back to, and the screen
		// handles back itself.
		return view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
