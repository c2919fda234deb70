package unnamed;

/**
 * A callback that a screen's view registers with its BaseActivity for the title bar's action.
 */
public interface ActionCallback
{
	/**
	 * This takes nothing and returns nothing, so the callback carries any state it needs.
	 */
	void execute();
}
