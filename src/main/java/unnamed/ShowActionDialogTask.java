package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Shows the article's action dialog, which the view keeps so that it can close it.
 */
public final class ShowActionDialogTask implements Runnable
{
	private final ContentShowView view;
	private final AlertDialog.Builder builder;

	public ShowActionDialogTask(ContentShowView view, AlertDialog.Builder builder)
	{
		this.view = view;
		this.builder = builder;
	}

	public void run()
	{
		// show() returns the dialog it opens; keeping it lets the view dismiss it, and a second
		// run replaces the reference.
		view.dialog = builder.show();
	}
}
