/*
 * A refresh callback that simply asks the grid to refresh itself.
 */
package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class GridRetryListener implements RefreshCallback {

    private CListGridImgTxtView grid;

    public GridRetryListener(CListGridImgTxtView grid) {
        this.grid = grid;
    }

    @Override
    public final void refresh() {
        CListGridImgTxtView.refresh(grid);
    }

}
