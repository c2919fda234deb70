/*
 * Parses one feed row from a SearchUrl object in its constructor. Type is read unconditionally;
 * User, Content, Media, Detail, the three links and Attachments are read only when their keys are
 * present. Missing parts keep their defaults: empty User, Media and Detail objects and an empty
 * attachment list, but null content and null links. Content is a CharSequence over its text, so
 * FeedAdapter can set it on a TextView directly. Every part is Serializable, so a row can travel
 * whole.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One row of a feed: its kind (in the personal center 3 a product and 4 an image list; in the
 * friend dynamics see FeedAdapter), its author, its words, its media and detail, up to three links
 * and its attachments.
 */
public final class FeedItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int type;
	public User user = new User();
	public Content content;
	public Media media = new Media();
	public Detail detail = new Detail();
	public Link firstLink;
	public Link secondLink;
	public Link thirdLink;
	public Attachments attachments = new Attachments();

	public static final class User implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String uid;
		public String nickname;
		public String avatarUrl;
	}

	/** The row's words; a row without an id is dropped from the list. */
	public static final class Content implements CharSequence, Serializable
	{
		private static final long serialVersionUID = 1L;

		public String id;
		/**
		 * Defaults to an empty string, so length and charAt work before any text is read.
		 */
		public String text = "";

		public int length()
		{
			return text.length();
		}

		public char charAt(int index)
		{
			return text.charAt(index);
		}

		public CharSequence subSequence(int start, int end)
		{
			return text.subSequence(start, end);
		}

		@Override
		public String toString()
		{
			return text;
		}
	}

	public static final class Media implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public ArrayList<String> imageUrls;
		public String text;
		public String url;
	}

	public static final class Detail implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String title;
		public boolean showArrow;
		public ArrayList<String> imageUrls;
		public String detailUrl;
	}

	public static final class Link implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public ActionItem actionUrl;
	}

	public static final class Attachments implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public ArrayList<Attachment> list = new ArrayList<Attachment>();
	}

	/**
	 * Each field is null when its key is absent.
	 */
	static User user(SearchUrl data) throws ResultParseException
	{
		User user = new User();
		user.uid = data.has("Uid") ? data.getString("Uid") : null;
		user.nickname = data.has("Nickname") ? data.getString("Nickname") : null;
		user.avatarUrl = data.has("Avatar") ? data.getString("Avatar") : null;
		return user;
	}

	static ArrayList<String> images(SearchUrl data) throws ResultParseException
	{
		// Images is one comma-separated string: "a.jpg,b.jpg" gives [a.jpg, b.jpg], and split
		// drops trailing empty pieces, so "a.jpg," gives [a.jpg]. An absent key gives null.
		return data.has("Images") ? new ArrayList<String>(Arrays.asList(data.getString("Images").split(","))) : null;
	}

	FeedItem(SearchUrl data) throws ResultParseException
	{
		// Type is the only key read without a has check.
		type = data.getInt("Type");
		if (data.has("User"))
		{
			user = user(data.getObject("User"));
		}
		if (data.has("Content"))
		{
			content = new Content();
			// ID is optional, but Text is read whenever Content exists.
			content.id = data.getObject("Content").has("ID") ? data.getObject("Content").getString("ID") : null;
			content.text = data.getObject("Content").getString("Text");
		}
		if (data.has("Media"))
		{
			SearchUrl media = data.getObject("Media");
			this.media.imageUrls = images(media);
			this.media.text = media.has("Text") ? media.getString("Text") : null;
			this.media.url = media.has("Url") ? media.getString("Url") : null;
		}
		if (data.has("Detail"))
		{
			SearchUrl detail = data.getObject("Detail");
			this.detail.title = detail.has("Title") ? detail.getString("Title") : null;
			// ShowArrow is false when absent.
			this.detail.showArrow = detail.has("ShowArrow") && detail.getBoolean("ShowArrow");
			this.detail.imageUrls = images(detail);
			this.detail.detailUrl = detail.has("DetailUrl") ? detail.getString("DetailUrl") : null;
		}
		firstLink = link(data, "FirstLink");
		secondLink = link(data, "SecondLink");
		thirdLink = link(data, "ThirdLink");
		if (data.has("Attachments"))
		{
			// Each array element becomes an Attachment, appended in order to the list, which
			// starts empty.
			for (SearchUrl attachment : data.getArray("Attachments").items)
			{
				attachments.list.add(new Attachment(attachment));
			}
		}
	}

	private static Link link(SearchUrl data, String key) throws ResultParseException
	{
		if (!data.has(key))
		{
			return null;
		}
		Link link = new Link();
		link.actionUrl = new ActionItem(data.getObject(key));
		return link;
	}
}
