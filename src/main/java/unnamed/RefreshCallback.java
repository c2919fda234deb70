package unnamed;

/**
 * Called when the user asks a BaseActivity to refresh its content.
 */
public interface RefreshCallback
{
	void refresh();
}
