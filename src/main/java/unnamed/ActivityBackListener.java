package unnamed;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Back goes back through the article's history before it leaves the screen.
 */
public final class ActivityBackListener implements BackPressedListener
{
	private final ContentShowView view;

	public ActivityBackListener(ContentShowView view)
	{
		this.view = view;
	}

	public boolean onBackPressed()
	{
		// More than one entry means the current page plus an earlier one, so there is somewhere to
		// go back to.
		if (view.historyback.size() > 1)
		{
			view.back();
			return true;
		}
		// Returning false lets the activity handle back itself.
		return false;
	}
}
