package unnamed;

import java.io.Serializable;

public final class ReceiverAddress implements Serializable
{
	private static final long serialVersionUID = -7926127108312916622L;
	
	public int receiverId;
	public String receiverName;
	public String fullAddress;
	public String mobilePhone;
	public boolean isDefault;
	
	/**
	 * With null data, fields keep the Java defaults: 0, null strings and false. Missing keys
	 * instead give 0, empty strings and false.
	 */
	public ReceiverAddress(SearchUrl data) throws ResultParseException
	{
		if (data != null)
		{
			receiverId = data.has("ReceiverID") ? data.getInt("ReceiverID") : 0;
			receiverName = data.has("ReceiverName") ? data.getString("ReceiverName") : "";
			fullAddress = data.has("FullAddr") ? data.getString("FullAddr") : "";
			mobilePhone = data.has("MobilePhone") ? data.getString("MobilePhone") : "";
			isDefault = data.has("IsDefault") ? data.getBoolean("IsDefault") : false;
		}
	}
}
