package unnamed;

// Handle the action of a loaded result item
final class DelayedLoadRunnable implements Runnable
{
	@Override
	public final void run()
	{
		MessageUtil.open (outer.activity, item.action, outer.callback);
	}
	
	private ResultLoaderThread outer;
	private ActionResult item;
	DelayedLoadRunnable (ResultLoaderThread outer, ActionResult item)
	{
		this.outer = outer;
		this.item = item;
	}
}
