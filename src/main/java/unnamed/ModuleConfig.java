package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * A module page: its background and its modules, in the order they are shown.
 */
public final class ModuleConfig
{
	/** 0 when the page sets no colour. */
	public int backgroundColor;
	public String backgroundImageUrl;
	public ArrayList<SearchUrl> modules = new ArrayList<SearchUrl>();

	public ModuleConfig(SearchUrl data) throws ResultParseException
	{
		// A page without a background image gets an empty string, never null.
		backgroundColor = data.has("BackgroundColor") ? Color.parseColor(data.getString("BackgroundColor")) : 0;
		backgroundImageUrl = data.has("BackgroundImageUrl") ? data.getString("BackgroundImageUrl") : "";
		if (data.has("Modules"))
		{
			// The parsed list replaces the empty default, so modules is never null, only empty.
			modules = data.getArray("Modules").items;
		}
	}
}
