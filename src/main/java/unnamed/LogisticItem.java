package unnamed;

/**
 * One tracking step of a parcel: when ("yyyy-MM-dd HH:mm"), what happened, and the day label it
 * shows under (empty on the same day as the step before).
 */
public final class LogisticItem
{
	public String time;
	public String text;
	/**
	 * The constructor never sets this, so it stays empty until set later.
	 */
	public String dateLabel = "";

	LogisticItem(SearchUrl data) throws ResultParseException
	{
		time = data.getString("Time");
		text = data.getString("Text");
	}
}
