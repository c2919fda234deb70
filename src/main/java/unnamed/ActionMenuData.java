package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The StatusInfo node of a server answer: whether the request succeeded, its message, and the
 * actions offered with it.
 */
public final class ActionMenuData implements Serializable
{
	/**
	 * Bump this if the field set changes, since instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	public boolean success;
	public String message;
	public String title;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public boolean showBackOption;
	public boolean canLoadMore;
	public boolean isFinished;
	public boolean noRetry;

	/**
	 * A null node reads as a failure with an empty message.
	 */
	public ActionMenuData(SearchUrl data) throws ResultParseException
	{
		message = "";
		title = "";
		if (data != null)
		{
			success = data.has("Success") && data.getBoolean("Success");
			message = data.has("Message") ? data.getString("Message") : "";
			title = data.has("Title") ? data.getString("Title") : "";
			showBackOption = data.has("ShowBack") && data.getBoolean("ShowBack");
			canLoadMore = data.has("CanLoadMore") && data.getBoolean("CanLoadMore");
			isFinished = data.has("Finished") && data.getBoolean("Finished");
			noRetry = data.has("NoRetry") && data.getBoolean("NoRetry");
			// Actions keep the server's order. When the key is absent the list stays empty, never
			// null.
			if (data.has("Actions"))
			{
				ResultArray actions = data.getArray("Actions");
				for (int i = 0; i < actions.items.size(); i++)
				{
					items.add(new ActionItem(actions.get(i)));
				}
			}
		}
	}
}
