package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

// View holder for the thumbnail strip
final class ThumbnailViewHolder
{
	/**
	 * Set once at inflate time; reused for recycled rows.
	 */
	ImageView icon;
	TextView label;

	@SuppressWarnings("unused")
	ThumbnailViewHolder(ThumbnailAdapter adapter)
	{
	}
}
