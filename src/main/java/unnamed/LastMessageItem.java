package unnamed;

/**
 * A conversation in the last messages: the other user, and the newest message's words and time.
 */
public final class LastMessageItem
{
	public int uid;
	public String name;
	public String avatar;
	public String content;
	public String time;

	LastMessageItem(SearchUrl data) throws ResultParseException
	{
		uid = data.getInt("UserID");
		name = data.getString("Name");
		// Avatar is the only field with a default (empty). The others are read as given.
		avatar = data.has("Avatar") ? data.getString("Avatar") : "";
		content = data.getString("Content");
		time = data.getString("Time");
	}
}
