package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Loads the article that the view's address names (its part NavID, its page) and shows it in the
 * view's place; a failure shows the server's message, or that the page could not be loaded.
 */
public final class LoadContentTask implements Runnable
{
	private final ContentShowView view;

	public LoadContentTask(ContentShowView view)
	{
		this.view = view;
	}

	public void run()
	{
		String message;
		try
		{
			// Network work, so run this task off the main thread. Every view change below goes
			// through the view's handler.
			final ActionData data = ApiClient.fetchContent(view.context, view.url, view.NavID, view.CurrentPage, view.Refresh);
			if (data.status.success)
			{
				view.mHandler.post(new Runnable()
				{
					public void run()
					{
						view.contentshowInfo = data;
						// The old page text is cleared before UpdateUI builds the new one.
						view.webcontent.setLength(0);
						view.UpdateUI();
					}
				});
				return;
			}
			// An answer without success shows its own message, not the generic one.
			message = data.status.message;
		}
		catch (Exception e)
		{
			ApiClient.log("LoadContentTask", view.url + ": " + e);
			message = view.context.getString(R.string.page_load_failed);
		}
		final String text = message;
		view.mHandler.post(new Runnable()
		{
			public void run()
			{
				Toast.makeText(view.context, text, Toast.LENGTH_LONG).show();
			}
		});
	}
}
