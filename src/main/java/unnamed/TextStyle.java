/*
 * Reads a module's style node into plain fields, giving each absent or null key its default: one
 * column, 0 for every other number, false for hideTitle, null for searchUrl, and dark grey, grey,
 * dark grey and black for the title, subtitle, text and highlight colours.
 */
package unnamed;

import android.graphics.Color;

/**
 * How a module shows its content: columns, sizes, colours, tone, divider and alignment.
 */
public final class TextStyle
{
	public int columnCount;
	public int layoutType;
	public int styleType;
	public int sizeType;
	public int iconSizeType;
	public int colorTone;
	public int dividerType;
	public int alignment;
	public boolean hideTitle;
	public int titleColor;
	public int subtitleColor;
	public int textColor;
	public int highlightTextColor;
	public String searchUrl;

	/**
	 * A module without a style node gets the defaults: one column, dark text.
	 */
	public TextStyle(SearchUrl data) throws ResultParseException
	{
		// A present ColumnCount is taken as it is, even 0; only an absent or null one becomes 1.
		columnCount = data.has("ColumnCount") ? data.getInt("ColumnCount") : 1;
		layoutType = data.has("LayoutType") ? data.getInt("LayoutType") : 0;
		styleType = data.has("StyleType") ? data.getInt("StyleType") : 0;
		sizeType = data.has("SizeType") ? data.getInt("SizeType") : 0;
		iconSizeType = data.has("IconSizeType") ? data.getInt("IconSizeType") : 0;
		colorTone = data.has("ColorTone") ? data.getInt("ColorTone") : 0;
		dividerType = data.has("DividerType") ? data.getInt("DividerType") : 0;
		alignment = data.has("Alignment") ? data.getInt("Alignment") : 0;
		// Only a present, non-null true hides the title; an absent key shows it.
		hideTitle = data.has("HideTitle") && data.getBoolean("HideTitle");
		titleColor = color(data, "TitleColor", Color.DKGRAY);
		subtitleColor = color(data, "SubtitleColor", Color.GRAY);
		textColor = color(data, "TextColor", Color.DKGRAY);
		highlightTextColor = color(data, "HighlightTextColor", Color.BLACK);
		searchUrl = data.has("SearchUrl") ? data.getString("SearchUrl") : null;
	}

	/**
	 * Colour text goes through Color.parseColor, so "#FF0000" or a name such as "red" works, while
	 * text it cannot read throws IllegalArgumentException rather than ResultParseException.
	 */
	private static int color(SearchUrl data, String key, int fallback) throws ResultParseException
	{
		return data.has(key) ? Color.parseColor(data.getString(key)) : fallback;
	}
}
