package unnamed;

/**
 * The server's answer to a log-in or an account change: its status and the login string that
 * later requests carry.
 */
public final class LoginResult
{
	public ActionMenuData status;
	public String loginStr;

	public LoginResult(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Empty, never null, when the answer has no LoginStr.
		loginStr = data.has("LoginStr") ? data.getString("LoginStr") : "";
	}
}
