/*
 * Hands a tap on its view to the ContentShowView given at construction by calling that view's
 * refresh method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * The toolbar's reload button.
 */
public final class RefreshClickListener implements View.OnClickListener
{
	private final ContentShowView view;

	public RefreshClickListener(ContentShowView view)
	{
		this.view = view;
	}

	public void onClick(View v)
	{
		view.refresh();
	}
}
