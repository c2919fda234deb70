/*
 * Caches the child views of a type-3 product row in PersonalCenterListAdapter, kept as the row's
 * tag so recycled rows skip findViewById; the owner argument is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class ProductViewHolder
{
  RoundImageView avatar;
  LinearLayout actionLayout;
  ImageView arrowView;
  View divider;
  LinearLayout imageLayout;
  TextView nameView;
  TextView priceView;
  TextView titleView;
  TextView detailView;

  ProductViewHolder(WeShopPersonalCenterView owner) {}
}
