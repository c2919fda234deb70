package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A picture cell's views, kept in its tag.
 */
final class EvaluationPicHolder
{
	ImageView image;
	TextView progressText;
	View progressMask;
	ImageView deleteButton;

	/**
	 * The adapter is not kept; the caller fills in the views.
	 */
	EvaluationPicHolder(EvaluationPicAdapter adapter)
	{
	}
}
