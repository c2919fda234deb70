package unnamed;

/**
 * A page of an article's back or forward history: an article's address, or a web page that it
 * led to.
 */
public final class HistoryEntry
{
	public final String url;
	public final boolean firstPage;
	public final boolean fromWebView;

	/**
	 * Fields are final, so an entry never changes once made.
	 */
	public HistoryEntry(String url, boolean firstPage, boolean fromWebView)
	{
		this.url = url;
		this.firstPage = firstPage;
		this.fromWebView = fromWebView;
	}
}
