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
	private ActionResult2 item;
	DelayedLoadRunnable (ResultLoaderThread outer, ActionResult2 item)
	{
		this.outer = outer;
		this.item = item;
	}
}
