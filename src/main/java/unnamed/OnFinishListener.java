package unnamed;

/**
 * Told when the screen that a view is on finishes, before its result goes back.
 */
public interface OnFinishListener
{
	void onFinish();
}
