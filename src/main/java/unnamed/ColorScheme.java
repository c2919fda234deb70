package unnamed;

/**
 * The colours of module rows: plain and alternate row pairs, and the two divider colours.
 */
public final class ColorScheme
{
	/**
	 * ARGB values with alpha 0xFF, so every row and divider is opaque.
	 */
	public final int evenRowColor = 0xFFFFFFFF;
	public final int oddRowColor = 0xFFF5F5F5;
	public final int evenRowColorAlt = 0xFFE3F2FD;
	public final int oddRowColorAlt = 0xFFBBDEFB;
	public final int dividerColor = 0xFFE0E0E0;
	public final int altDividerColor = 0xFF90A4AE;
}
