package unnamed;

import android.widget.TextView;

/**
 * Caches a city row's name view.
 */
final class CityViewHolder
{
	TextView nameView;

	/**
	 * The adapter argument is not kept. nameView is set from outside.
	 */
	CityViewHolder(CityListAdapter adapter)
	{
	}
}
