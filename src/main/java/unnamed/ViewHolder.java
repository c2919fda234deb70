package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * An option row's views, kept in the row's tag.
 */
final class ViewHolder
{
	TextView title;
	ImageView icon;

	/**
	 * The adapter is not kept, and title and icon stay null until they are assigned.
	 */
	ViewHolder(OptionListAdapter adapter)
	{
	}
}
