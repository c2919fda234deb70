package unnamed;

import java.util.ArrayList;

/**
 * The server's answer for an order's parcels: its status, the parcels as tabs, and the asked
 * parcel's tracking steps, newest first.
 */
public final class LogisticResponse
{
	public ActionMenuData status;
	public Data data = new Data();

	public static final class Data
	{
		public ArrayList<ActionItem> parcels = new ArrayList<ActionItem>();
		public ArrayList<LogisticItem> items = new ArrayList<LogisticItem>();
	}

	public LogisticResponse(String text) throws ResultParseException
	{
		SearchUrl answer = new SearchUrl(text);
		status = new ActionMenuData(answer.has("StatusInfo") ? answer.getObject("StatusInfo") : null);
		// Missing Parcels or Steps leave their lists empty. The steps keep the server's order.
		if (answer.has("Parcels"))
		{
			for (SearchUrl parcel : answer.getArray("Parcels").items)
			{
				data.parcels.add(new ActionItem(parcel));
			}
		}
		if (answer.has("Steps"))
		{
			for (SearchUrl step : answer.getArray("Steps").items)
			{
				data.items.add(new LogisticItem(step));
			}
		}
	}
}
