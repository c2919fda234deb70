/*
 * Caches the left and right layout, image, name and price views of one PairedProductAdapter row,
 * kept as the row's tag; the owner argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class PairViewHolder {
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    ImageView leftImage;
    ImageView rightImage;
    TextView leftName;
    TextView rightName;
    TextView leftPrice;
    TextView rightPrice;

    PairViewHolder(WeShopPersonalCenterView owner) {}
}
