package unnamed;

/**
 * The server's answer to the update check: a newer version (success), with its date and the
 * address to get it from, or why there is none.
 */
public final class UpdateInfo
{
	public ActionMenuData status;
	public String version;
	public String date;
	public String url;

	public UpdateInfo(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		// A missing StatusInfo still builds a status, from null, so status is never null here.
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// Missing fields read as empty strings, so version, date and url are never null.
		version = data.has("Version") ? data.getString("Version") : "";
		date = data.has("Date") ? data.getString("Date") : "";
		url = data.has("Url") ? data.getString("Url") : "";
	}
}
