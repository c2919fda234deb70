/*
 * Builds the receiver list from a parsed answer that may be null, wrapping each Receivers entry in
 * a ReceiverInfo and the status node, or null, in an ActionMenuData.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's receivers as the server answers them; a null answer is an empty list.
 */
public final class ReceiverListResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ActionMenuData actionResult;
	public boolean hasList;
	public ArrayList<ReceiverInfo> receivers = new ArrayList<ReceiverInfo>();

	public ReceiverListResult()
	{
	}

	public ReceiverListResult(SearchUrl data) throws ResultParseException
	{
		actionResult = new ActionMenuData(data != null && data.has("StatusInfo") ? data.getObject("StatusInfo") : null);
		// hasList tells an answer without a Receivers array apart from one whose array is empty;
		// both leave receivers empty.
		hasList = data != null && data.has("Receivers");
		for (SearchUrl receiver : hasList ? data.getArray("Receivers").items : new ArrayList<SearchUrl>())
		{
			receivers.add(new ReceiverInfo(receiver));
		}
	}
}
