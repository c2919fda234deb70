package unnamed;

import java.io.Serializable;

/**
 * One entry of an action's list: its title, summary and image, the action it opens, a product card
 * (extra type 1) and, for the map list, the place it stands at.
 */
public class NewsItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String title = "";
	public String summary = "";
	public String imageUrl = "";
	/**
	 * Action, extra and place stay null until set; callers check them before use.
	 */
	public ActionItem action;
	public Extra extra;
	public MapCard place;

	public static final class Extra implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public int type;
		/**
		 * Created with the Extra, so product is never null once an extra exists.
		 */
		public Product product = new Product();
	}

	public static final class Product implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String imageUrl = "";
		public String title = "";
		public String price = "";
		public String originalPrice = "";
	}
}
