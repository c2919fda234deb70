/*
 * Starts loading the next page when the grid is scrolled to its end.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class GridScrollListener implements AbsListView.OnScrollListener {

    private CListGridImgTxtView grid;

    public GridScrollListener(CListGridImgTxtView grid) {
        this.grid = grid;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, 
            int visibleItemCount, int totalItemCount) {

        // Nothing happens when every item already fits on screen.
        if (visibleItemCount < totalItemCount) {

            // Fires when the last item is visible, for example first 12 + 8 visible = 20 total,
            // and only if the first visible position differs from the last trigger, so the same
            // scroll position cannot load twice.
            if (firstVisibleItem + visibleItemCount == totalItemCount && 
                    firstVisibleItem != CListGridImgTxtView.getLastFirstVisible(grid)) {

                // Requires pages left and no load running; the page is advanced and refresh turned
                // off so that the results are appended, before the dialog is shown and the task
                // started.
                if (CListGridImgTxtView.getPage(grid) < CListGridImgTxtView.getPageCount(grid) &&
                    ! CListGridImgTxtView.isLoading(grid)) {
                    CListGridImgTxtView.setLastFirstVisible(grid, firstVisibleItem);
                    CListGridImgTxtView.setRefresh(grid, false);
                    CListGridImgTxtView.nextPage(grid);
                    CListGridImgTxtView.getLoadingDialog(grid).show();
                    new Thread(CListGridImgTxtView.getLoadTask(grid)).start();
                }
            }

        }

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}

}
