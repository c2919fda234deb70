/*
 * Wraps an org.json object so that parsers can test a key with has and then read it with typed
 * getters, each JSONException becoming a checked ResultParseException. getObject and getArray wrap
 * nested objects and arrays the same way, so a whole answer is walked through these types.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of a server answer, read by the result parsers.
 */
public final class SearchUrl
{
	private final JSONObject json;

	public SearchUrl(String text) throws ResultParseException
	{
		try
		{
			json = new JSONObject(text);
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}

	SearchUrl(JSONObject json)
	{
		this.json = json;
	}

	public boolean has(String key)
	{
		// A key holding JSON null counts as absent, so for {"Title": null} the parsers'
		// has-then-get pattern takes its default instead of reading the value.
		return json.has(key) && !json.isNull(key);
	}

	public String getString(String key) throws ResultParseException
	{
		try
		{
			return json.getString(key);
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}

	public int getInt(String key) throws ResultParseException
	{
		try
		{
			return json.getInt(key);
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}

	public boolean getBoolean(String key) throws ResultParseException
	{
		try
		{
			return json.getBoolean(key);
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}

	public SearchUrl getObject(String key) throws ResultParseException
	{
		try
		{
			return new SearchUrl(json.getJSONObject(key));
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}

	public ResultArray getArray(String key) throws ResultParseException
	{
		try
		{
			return new ResultArray(json.getJSONArray(key));
		}
		catch (JSONException e)
		{
			throw new ResultParseException(e);
		}
	}
}
