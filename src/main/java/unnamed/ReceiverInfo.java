package unnamed;

import java.io.Serializable;

/**
 * A receiver of the user's orders: name, phone, region (province, city and district ids), street
 * address, post code, the full address as shown, and whether it is the default one.
 */
public final class ReceiverInfo implements Serializable
{
	/**
	 * Fixed, so that serialized receivers stay readable; changing it makes stored copies fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7926127108312916622L;
	
	public int receiverId;
	public String receiverName;
	public String fullArea;
	public String mobileNumber;
	public boolean isDefault;
	public int province;
	public int city;
	public int district;
	public String address = "";
	public String postCode = "";
	/**
	 * Area code, phone number and extension are never read from server data here; they keep these
	 * empty defaults.
	 */
	public String areaCode = "";
	public String phoneNumber = "";
	public String phoneExt = "";
	
	/**
	 * Here receiverName, fullArea and mobileNumber stay null, while address, postCode and the
	 * phone fields are empty strings.
	 */
	public ReceiverInfo()
	{
	}

	/**
	 * With null data, fields keep the Java defaults: 0, null strings and false. Missing keys
	 * instead give 0, empty strings and false.
	 */
	public ReceiverInfo(SearchUrl data) throws ResultParseException
	{
		if (data != null)
		{
			receiverId = data.has("ReceiverID") ? data.getInt("ReceiverID") : 0;
			receiverName = data.has("ReceiverName") ? data.getString("ReceiverName") : "";
			fullArea = data.has("FullAddr") ? data.getString("FullAddr") : "";
			mobileNumber = data.has("MobilePhone") ? data.getString("MobilePhone") : "";
			// A missing IsDefault means not the default receiver.
			isDefault = data.has("IsDefault") ? data.getBoolean("IsDefault") : false;
			province = data.has("Province") ? data.getInt("Province") : 0;
			city = data.has("City") ? data.getInt("City") : 0;
			district = data.has("District") ? data.getInt("District") : 0;
			address = data.has("Address") ? data.getString("Address") : "";
			postCode = data.has("PostCode") ? data.getString("PostCode") : "";
		}
	}
}
