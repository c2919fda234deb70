/*
 * Passes a tap on the toolbar's forward button to its ContentShowView's forward method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * The toolbar's forward button.
 */
public final class ForwardClickListener implements View.OnClickListener
{
	private final ContentShowView view;

	public ForwardClickListener(ContentShowView view)
	{
		this.view = view;
	}

	public void onClick(View v)
	{
		view.forward();
	}
}
