package unnamed;

/**
 * Told where a list is on each scroll: its first visible row, how many rows show and how many
 * there are.
 */
public interface ScrollListener
{
	void onScrolledToBottom(int firstVisiblePosition, int listViewHeight, int fullyVisibleCount);
}
