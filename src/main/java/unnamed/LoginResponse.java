package unnamed;

/**
 * The server's answer to a shop log-in: its status and the user it logged in.
 */
public final class LoginResponse
{
	public ActionMenuData status;
	public String user;

	public LoginResponse(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Null when the answer names no user.
		user = data.has("User") ? data.getString("User") : null;
	}
}
