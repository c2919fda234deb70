/*
 * Each public method opens its connection through open, which sets both the connect and the read
 * timeout. It then reads the whole answer with read and disconnects in a finally block, whatever
 * happens. read turns any status other than 200 into an IOException, so callers see a failed
 * request as an exception, never as an error body.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Plain HTTP GETs (and a form's POST) against the app's servers and image hosts.
 */
public final class HttpClient
{
	/**
	 * Milliseconds, used for both timeouts when a caller passes 0.
	 */
	private static final int DEFAULT_TIMEOUT = 15000;

	/**
	 * Returns the body of the answer as UTF-8 text. A timeout of 0 means the default.
	 */
	public static String request(Context context, String url, int timeout, boolean useCaches, boolean followRedirects) throws IOException
	{
		HttpURLConnection connection = open(url, timeout);
		connection.setUseCaches(useCaches);
		connection.setInstanceFollowRedirects(followRedirects);
		try
		{
			// The body is decoded as UTF-8 whatever charset the server declares.
			return new String(read(connection), "UTF-8");
		}
		finally
		{
			connection.disconnect();
		}
	}

	/**
	 * POSTs the query with the parameters (a form's input) and returns the answer's body.
	 */
	public static String requestWithParams(Context context, String url, String query, StringPair[] params) throws IOException
	{
		// The query goes first as given, so it must already be encoded. Each parameter follows as
		// &key=value with both parts encoded: query "a=1" with (name, "x y") gives "a=1&name=x+y".
		StringBuilder body = new StringBuilder(query);
		for (StringPair param : params)
		{
			body.append('&').append(URLEncoder.encode(param.key, "UTF-8")).append('=').append(URLEncoder.encode(param.value, "UTF-8"));
		}
		HttpURLConnection connection = open(url, 0);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try
		{
			// With output enabled, HttpURLConnection sends this as a POST.
			connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
			return new String(read(connection), "UTF-8");
		}
		finally
		{
			connection.disconnect();
		}
	}

	public static Bitmap downloadBitmap(Context context, String url) throws IOException
	{
		HttpURLConnection connection = open(url, 0);
		try
		{
			byte[] data = read(connection);
			// decodeByteArray returns null for bytes that are not an image, so a caller can get
			// null without an exception.
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		finally
		{
			connection.disconnect();
		}
	}

	/**
	 * Saves the answer's body to the file and returns the file's path.
	 */
	public static String download(Context context, String url, String filePath) throws IOException
	{
		HttpURLConnection connection = open(url, 0);
		try
		{
			// The whole body is buffered in memory before it is written, and the file is closed
			// even if the write fails.
			FileOutputStream out = new FileOutputStream(filePath);
			try
			{
				out.write(read(connection));
			}
			finally
			{
				out.close();
			}
			return filePath;
		}
		finally
		{
			connection.disconnect();
		}
	}

	private static HttpURLConnection open(String url, int timeout) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// A timeout of 0 becomes 15000 ms for connecting and for reading; 5000 gives 5 seconds
		// each.
		connection.setConnectTimeout(timeout == 0 ? DEFAULT_TIMEOUT : timeout);
		connection.setReadTimeout(timeout == 0 ? DEFAULT_TIMEOUT : timeout);
		return connection;
	}

	private static byte[] read(HttpURLConnection connection) throws IOException
	{
		// Only 200 passes; any other code, even 204, throws with the code and URL in the message.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
		{
			throw new IOException("HTTP " + connection.getResponseCode() + " from " + connection.getURL());
		}
		InputStream in = connection.getInputStream();
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;)
			{
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}
}
