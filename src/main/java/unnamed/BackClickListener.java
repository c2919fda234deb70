package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * The toolbar's back button: back through the article's history, else out of the screen.
 */
public final class BackClickListener implements View.OnClickListener
{
	private final ContentShowView view;

	public BackClickListener(ContentShowView view)
	{
		this.view = view;
	}

	public void onClick(View v)
	{
		// This goes through the activity's back handling, so the button takes the same path as the
		// back key.
		view.context.onBackPressed();
	}
}
