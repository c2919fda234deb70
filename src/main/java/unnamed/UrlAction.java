package unnamed;

/**
 * An address that an article's page follows, read by ApiClient.parseUrl: another article to load
 * in its place (link: and nav:), an action (action:, actionitems:), or a web page (http).
 */
public final class UrlAction
{
	public boolean isOrgUrl;
	public boolean isReload;
	/**
	 * Strings start empty, not null, while actionType starts null until it is set.
	 */
	public String url = "";
	public String navId = "";
	public UrlActionType actionType;
	public String actionParam = "";
}
