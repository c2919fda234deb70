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

/**
 * Adapter that shows products two per row, each cell a square image with title and price.
 */
public final class PairedProductAdapter extends BaseAdapter {
    BaseActivity activity;
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    final WeShopPersonalCenterView owner;

    public PairedProductAdapter(WeShopPersonalCenterView paramWeShopPersonalCenterView, BaseActivity paramBaseActivity, ArrayList paramArrayList) {
        this.owner = paramWeShopPersonalCenterView;
        this.activity = paramBaseActivity;
        this.items = paramArrayList;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Both cells come from the same pair; a null left cell means no view is returned.
        Attachment localAttachment1 = ((PairItem) this.items.get(paramInt)).left;
        Attachment localAttachment2 = ((PairItem) this.items.get(paramInt)).right;
        PairViewHolder localPairViewHolder;
        if (paramView == null) {
            localPairViewHolder = new PairViewHolder(owner);
            paramView = inflater.inflate(2130903145, null);
            localPairViewHolder.leftLayout = ((LinearLayout) paramView.findViewById(2131362153));
            localPairViewHolder.leftImage = ((ImageView) paramView.findViewById(2131362154));
            localPairViewHolder.leftName = ((TextView) paramView.findViewById(2131362155));
            localPairViewHolder.leftPrice = ((TextView) paramView.findViewById(2131362156));
            localPairViewHolder.rightLayout = ((LinearLayout) paramView.findViewById(2131362157));
            localPairViewHolder.rightImage = ((ImageView) paramView.findViewById(2131362158));
            localPairViewHolder.rightName = ((TextView) paramView.findViewById(2131362159));
            localPairViewHolder.rightPrice = ((TextView) paramView.findViewById(2131362160));
            paramView.setTag(localPairViewHolder);
        } else {
            localPairViewHolder = (PairViewHolder) paramView.getTag();
        }
        if (localAttachment1 == null) {
            // The recycled view is discarded, so the list gets null for this row.
            paramView = null;
        } else {
            LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) localPairViewHolder.leftImage.getLayoutParams();
            // Cell height is half of the content width less 15 dp, e.g. 720 px minus 30 px gives
            // 345 px, giving square images.
            localLayoutParams.height = ((WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2);
            localPairViewHolder.leftImage.setLayoutParams(localLayoutParams);
            // Requests the first image at the same cell size used for the layout.
            activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, (String) localAttachment1.images.get(0), (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2), localPairViewHolder.leftImage, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, null, 0);
            localPairViewHolder.leftName.setText(localAttachment1.title);
            localPairViewHolder.leftPrice.setText(localAttachment1.price.format());
            localPairViewHolder.leftLayout.setOnClickListener(new PairLeftClickListener(this, localAttachment1));
            if (localAttachment2 == null) {
                // Invisible, not gone, so a lone left cell keeps its half width.
                localPairViewHolder.rightLayout.setVisibility(4);
            } else {
                localPairViewHolder.rightLayout.setVisibility(0);
                localLayoutParams = (LinearLayout.LayoutParams) localPairViewHolder.rightImage.getLayoutParams();
                localLayoutParams.height = ((WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2);
                localPairViewHolder.rightImage.setLayoutParams(localLayoutParams);
                activity.imageLoader.display(activity, ApiClient.buildImageUrl(activity, (String) localAttachment2.images.get(0), (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2), localPairViewHolder.rightImage, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, (WeShopPersonalCenterView.getContentWidth(owner) - DensityUtil.dipToPx(activity, 15.0F)) / 2, null, 0);
                localPairViewHolder.rightName.setText(localAttachment2.title);
                localPairViewHolder.rightPrice.setText(localAttachment2.price.format());
                // Listener is rebound each time so clicks follow the attachment now shown.
                localPairViewHolder.rightLayout.setOnClickListener(new PairRightClickListener(this, localAttachment2));
            }
        }
        return paramView;
    }
}
