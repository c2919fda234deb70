package unnamed;

/**
 * Told each quantity that the range picker holds.
 */
public interface QuantityListener
{
	void onQuantityChanged(int quantity);
}
