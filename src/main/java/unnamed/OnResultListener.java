package unnamed;

/**
 * Told the result code that a screen started from this one hands back.
 */
public interface OnResultListener
{
	/**
	 * Only the result code comes through; the signature carries no other returned data.
	 */
	void onResult(int value);
}
