/*
 * Opens the single action through MessageUtil.open on the loader thread's activity, passing along
 * the loader thread's callback.
 */
package unnamed;

/**
 * A result with one action opens it.
 */
final class ShowSingleItemRunnable implements Runnable
{
	private final ResultLoaderThread outer;
	private final ActionItem item;

	ShowSingleItemRunnable(ResultLoaderThread outer, ActionItem item)
	{
		this.outer = outer;
		this.item = item;
	}

	public void run()
	{
		MessageUtil.open(outer.activity, item, outer.callback);
	}
}
