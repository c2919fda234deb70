/*
 * An ActionCallback that, when executed, passes the grid's current loaded data to the host
 * activity's onDataLoaded.
 */
package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class GridLoadListener implements ActionCallback {

    private CListGridImgTxtView grid;

    public GridLoadListener(CListGridImgTxtView grid) {
        this.grid = grid;
    }

    @Override
    public final void execute() {
        CListGridImgTxtView.getHostActivity(grid).onDataLoaded(CListGridImgTxtView.getData(grid));
    }

}
