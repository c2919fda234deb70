package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

/**
 * Opens the left product's link and marks the personal center view for refresh.
 */
final class PairLeftClickListener
        implements View.OnClickListener {
    private PairedProductAdapter adapter;
    private Attachment pair;

    PairLeftClickListener(PairedProductAdapter paramPairedProductAdapter, Attachment paramAttachment) {
        this.adapter = paramPairedProductAdapter;
        this.pair = paramAttachment;
    }

    public final void onClick(View paramView) {
        MessageUtil.openUrl(this.adapter.activity, this.pair.link, null);
        WeShopPersonalCenterView.setNeedRefresh(this.adapter.owner, true);
    }
}
