package unnamed;

/**
 * Lets a BaseActivity's view handle the back key first; true when it did.
 */
public interface BackPressedListener
{
	/**
	 * Return false to let the activity's own back handling run.
	 */
	boolean onBackPressed();
}
