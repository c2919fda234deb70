package unnamed;

import java.util.ArrayList;

/**
 * The server's answer to a submitted order: its status, whether it is to be paid online, the
 * trade id and the pay types offered.
 */
public final class SubmitResponse
{
	public ActionMenuData status;
	public boolean needPay;
	public String tid;
	public ArrayList<String> payTypes = new ArrayList<String>();

	public SubmitResponse(String text) throws ResultParseException
	{
		SearchUrl data = new SearchUrl(text);
		status = new ActionMenuData(data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// A missing NeedPay means no online payment.
		needPay = data.has("NeedPay") && data.getBoolean("NeedPay");
		// A missing trade id gives an empty string, never null.
		tid = data.has("TID") ? data.getString("TID") : "";
		for (SearchUrl type : data.has("PayTypes") ? data.getArray("PayTypes").items : new ArrayList<SearchUrl>())
		{
			// Every pay type must carry a Name; one without it throws and fails the whole answer.
			payTypes.add(type.getString("Name"));
		}
	}
}
