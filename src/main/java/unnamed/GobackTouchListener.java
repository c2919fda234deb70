package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * The floating back button, shown in place of the toolbar: a tap goes back as Back does.
 */
public final class GobackTouchListener implements View.OnTouchListener
{
	private final ContentShowView view;

	public GobackTouchListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		// Acts only on the up, so one tap is one back.
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			view.context.onBackPressed();
		}
		// Taking every event, the down included, is what makes the up arrive here.
		return true;
	}
}
