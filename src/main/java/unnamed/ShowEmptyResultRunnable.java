package unnamed;

/**
 * A result with no action shows the server's message.
 */
final class ShowEmptyResultRunnable implements Runnable
{
	private final ResultLoaderThread outer;
	private final ActionResult result;

	ShowEmptyResultRunnable(ResultLoaderThread outer, ActionResult result)
	{
		this.outer = outer;
		this.result = result;
	}

	public void run()
	{
		// The status goes along with its message.
		MessageUtil.showMessage(outer.activity, result.status.message, result.status);
	}
}
