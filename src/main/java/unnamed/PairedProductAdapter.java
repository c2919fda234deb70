/*
 * Shows a list of PairItem objects as a two-column list, one pair per row. getView inflates a row
 * once, caches its child views in a PairViewHolder kept as the view's tag, then fills the left
 * half and, if there is one, the right half with image, title and price. Each filled half gets a
 * click listener that opens its attachment link and sets the refresh flag on
 * WeShopPersonalCenterView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

import java.util.ArrayList;

public final class PairedProductAdapter extends BaseAdapter {
    BaseActivity activity;
    /**
     * The constructor replaces this list with the caller's own list, so the adapter reads that
     * list directly and does not copy it.
     */
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    final WeShopPersonalCenterView owner;

    public PairedProductAdapter(WeShopPersonalCenterView owner, BaseActivity activity, ArrayList items) {
        this.owner = owner;
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // Row ids are positions, so an id follows the position rather than the item when the list
        // changes.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each element is cast to PairItem; any other element type throws ClassCastException here.
        Attachment left = ((PairItem) this.items.get(position)).left;
        Attachment right = ((PairItem) this.items.get(position)).right;
        PairViewHolder holder;
        if (convertView == null) {
            holder = new PairViewHolder(owner);
            convertView = inflater.inflate(2130903145, null);
            holder.leftLayout = ((LinearLayout) convertView.findViewById(2131362153));
            holder.leftImage = ((ImageView) convertView.findViewById(2131362154));
            holder.leftName = ((TextView) convertView.findViewById(2131362155));
            holder.leftPrice = ((TextView) convertView.findViewById(2131362156));
            holder.rightLayout = ((LinearLayout) convertView.findViewById(2131362157));
            holder.rightImage = ((ImageView) convertView.findViewById(2131362158));
            holder.rightName = ((TextView) convertView.findViewById(2131362159));
            holder.rightPrice = ((TextView) convertView.findViewById(2131362160));
            convertView.setTag(holder);
        } else {
            // A recycled row carries its holder in the tag, so no findViewById calls are repeated.
            holder = (PairViewHolder) convertView.getTag();
        }
        if (left == null) {
            convertView = null;
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.leftImage.getLayoutParams();
            // Each image cell is square, with a side of half the content width after 15 dp of
            // spacing. For example, with a 720 px content width on a screen where 15 dp is 30 px,
            // the height is (720 - 30) / 2 = 345 px, and the same 345 px is the requested image
            // size.
            params.height = ((WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2);
            holder.leftImage.setLayoutParams(params);
            // Only the attachment's first image is shown; an empty images list throws here.
            activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, left.images.get(0), (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2), holder.leftImage, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, null, 0);
            holder.leftName.setText(left.title);
            holder.leftPrice.setText(left.price.format());
            holder.leftLayout.setOnClickListener(new PairLeftClickListener(this, left));
            if (right == null) {
                // INVISIBLE rather than GONE keeps the right cell's space in the layout.
                holder.rightLayout.setVisibility(View.INVISIBLE);
            } else {
                // Set back to VISIBLE because a recycled row may have hidden it for an earlier
                // single-item pair.
                holder.rightLayout.setVisibility(View.VISIBLE);
                params = (LinearLayout.LayoutParams) holder.rightImage.getLayoutParams();
                params.height = ((WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2);
                holder.rightImage.setLayoutParams(params);
                activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, right.images.get(0), (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2), holder.rightImage, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, null, 0);
                holder.rightName.setText(right.title);
                holder.rightPrice.setText(right.price.format());
                holder.rightLayout.setOnClickListener(new PairRightClickListener(this, right));
            }
        }
        return convertView;
    }
}
