/*
 * Reads a product from a server answer node in which ID, Image, Name and Price must all be
 * present; a missing key makes the SearchUrl getters throw ResultParseException.
 */
package unnamed;

import java.io.Serializable;

/**
 * A product that a conversation's messages link to.
 */
public final class ProductItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int id;
	public String image;
	public String name;
	public Price price;

	ProductItem(SearchUrl data) throws ResultParseException
	{
		id = data.getInt("ID");
		image = data.getString("Image");
		name = data.getString("Name");
		price = new Price(data.getString("Price"));
	}
}
