package unnamed;

/**
 * A user's home page: the status and the user's profile.
 */
public final class ProfileResult
{
	public ActionMenuData status;
	public FeedItem.User profile;

	ProfileResult(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Profile is null when the answer has none; status always exists.
		profile = data.has("Profile") ? FeedItem.user(data.getObject("Profile")) : null;
	}
}
