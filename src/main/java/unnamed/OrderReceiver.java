package unnamed;

/**
 * Who receives an order's payment and message: the seller's uid and user id.
 */
public final class OrderReceiver
{
	public long uid;
	public long userId;

	public OrderReceiver(SearchUrl data) throws ResultParseException
	{
		// Both keys are required: a missing one throws ResultParseException.
		uid = data.getInt("UID");
		userId = data.getInt("UserID");
	}
}
