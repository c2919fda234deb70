package unnamed;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

//item的ViewHolder
final class ItemViewHolder {

	/**
	 * Holds the title and image found once per inflated row, reused through the row's tag.
	 */
	ItemViewHolder(BaseAdapter adapter) {
		
	}

	/**
	 * item的标题
	 */
	TextView title;
	/**
	 * item显示图片的
	 */
	ImageView image;
}
