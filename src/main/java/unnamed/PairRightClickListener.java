/*
 * Opens the right attachment's link when the right half of a paired row is tapped, then marks the
 * personal center view as needing a refresh.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

final class PairRightClickListener
        implements View.OnClickListener {
    private PairedProductAdapter adapter;
    private Attachment pair;

    PairRightClickListener(PairedProductAdapter adapter, Attachment pair) {
        this.adapter = adapter;
        this.pair = pair;
    }

    public final void onClick(View view) {
        MessageUtil.openUrl(this.adapter.activity, this.pair.link, null);
        WeShopPersonalCenterView.setNeedRefresh(this.adapter.owner, true);
    }
}
