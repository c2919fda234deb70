package unnamed;

import java.io.Serializable;

/**
 * A place of the map list: where it stands, and what its card shows.
 */
public final class MapCard implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Empty defaults keep the card's text fields from being null.
	 */
	public String name = "";
	public String address = "";
	public String detail = "";
	public String phone = "";
	public String iconUrl = "";
	/**
	 * A place the server gave no position stays at 0, 0.
	 */
	public double latitude;
	public double longitude;
}
