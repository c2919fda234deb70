/*
 * Inflates item_view_gridview into this LinearLayout and keeps the MyGridView found there as
 * gridView, for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyGridView;

//显示网格的布局
public final class GridContainerView extends LinearLayout {
    /**
     * This is null if the inflated layout has no view with id grid_grid.
     */
    public MyGridView gridView;

    public GridContainerView(ModulePageLayout modulePageLayout, Context context) {
        super(context);

        inflate(context, R.layout.item_view_gridview, this);
        gridView = (MyGridView) findViewById(R.id.grid_grid);
    }
}
