package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Converts density-independent sizes to pixels, finds resources by name, and formats prices and
 * cache names.
 */
public final class DensityUtil
{
	/**
	 * Adding 0.5 before the cast rounds positive sizes to the nearest pixel: 3 dip at density 1.5
	 * is 4.5, plus 0.5 gives 5.
	 */
	public static int dipToPx(Context context, float dip)
	{
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Returns 0 when the app's package has no layout of that name; getDrawableId does the same for
	 * drawables.
	 */
	public static int getLayoutId(Context context, String name)
	{
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getDrawableId(Context context, String name)
	{
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/**
	 * The MD5 of the text in hex, for cache file names.
	 */
	public static String hash(String text)
	{
		try
		{
			// Signum 1 keeps the number positive, and %032x restores the leading zeros BigInteger
			// drops, so the name is always 32 hex digits.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
		}
		catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A price with two decimals; text that is not a number is shown as it is.
	 */
	public static String formatPrice(String price)
	{
		try
		{
			// Locale.US keeps a point as the decimal mark in every locale; "3" gives "3.00". The
			// price must not be null, since only NumberFormatException is caught.
			return String.format(Locale.US, "%.2f", Double.parseDouble(price));
		}
		catch (NumberFormatException e)
		{
			return price;
		}
	}
}
