package unnamed;

import java.io.Serializable;

/**
 * A message of a conversation: its sender, whether the user sent it, its words, its time
 * ("yyyy-MM-dd HH:mm") and the product it links to (0 none). A user id of 0 is the "load more" row.
 */
public final class MessageItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int userId;
	public boolean mine;
	public String avatar;
	public String content;
	public String time;
	public int productId;

	/**
	 * For messages built here, such as the "load more" row with user id 0.
	 */
	public MessageItem()
	{
	}

	MessageItem(SearchUrl data) throws ResultParseException
	{
		userId = data.getInt("UserID");
		mine = data.getBoolean("Mine");
		// A missing avatar is empty, and a missing ProductID is 0 (no product).
		avatar = data.has("Avatar") ? data.getString("Avatar") : "";
		content = data.getString("Content");
		time = data.getString("Time");
		productId = data.has("ProductID") ? data.getInt("ProductID") : 0;
	}
}
