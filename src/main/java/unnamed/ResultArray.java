package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array of objects in a server answer.
 */
public final class ResultArray
{
	public final ArrayList<SearchUrl> items = new ArrayList<SearchUrl>();

	ResultArray(JSONArray array) throws JSONException
	{
		for (int i = 0; i < array.length(); i++)
		{
			// Every element must be an object: one that is not throws JSONException and fails the
			// whole array.
			items.add(new SearchUrl(array.getJSONObject(i)));
		}
	}

	public SearchUrl get(int index)
	{
		// An index outside 0 to size − 1 throws IndexOutOfBoundsException.
		return items.get(index);
	}
}
