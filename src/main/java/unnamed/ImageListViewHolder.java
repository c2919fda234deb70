/*
 * Holds the child views of a type-4 image-list row in PersonalCenterListAdapter. They are looked
 * up once when the row is inflated and reused through the view's tag; the owner argument is not
 * stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.LayoutImageView;
import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class ImageListViewHolder
{
	RoundImageView avatar;
	TextView titleView;
	TextView nameView;
	TextView priceView;
	TextView detailView;
	View divider;
	LinearLayout actionLayout;
	ImageView arrowView;
	LayoutImageView imageList;

	ImageListViewHolder(WeShopPersonalCenterView owner) {}
}
