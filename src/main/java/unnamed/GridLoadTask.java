/*
 * Loads one page for the image-text grid on a worker thread, fetching the list for the grid's URL,
 * page and params and storing the result on the grid. A successful response hands off to the
 * grid's postUpdate. An unsuccessful response or any exception instead dismisses the loading
 * dialog, clears the loading flag and posts either the action menu or an error dialog to the UI
 * handler.
 */
package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class GridLoadTask implements Runnable {

    final CListGridImgTxtView grid;

    public GridLoadTask(CListGridImgTxtView grid) {
        this.grid = grid;
    }

    @Override
    public final void run() {
        // The loading flag is raised first; GridScrollListener checks it and will not start
        // another page while this one runs.
        CListGridImgTxtView.setLoading(grid, true);
        try {
            CListGridImgTxtView.setData(grid, ApiClient.fetchList(
                CListGridImgTxtView.getHostActivity(grid), CListGridImgTxtView.getUrl(grid), "", 
                CListGridImgTxtView.getPage(grid), 0, CListGridImgTxtView.getParams(grid)));
            // Cleared as soon as any response is stored, whether it succeeds or not.
            CListGridImgTxtView.setFirstLoad(grid, false);
            // A response that is not successful skips the update and shows its action menu
            // instead; the dialog is dismissed and the flag cleared, as on an exception.
            if (! CListGridImgTxtView.getData(grid).menuData.success) {
                CListGridImgTxtView.getLoadingDialog(grid).dismiss();
                CListGridImgTxtView.setLoading(grid, false);
                final ActionMenuData result = CListGridImgTxtView.getData(grid).menuData;
                final String text = CListGridImgTxtView.getData(grid).menuData.message;
                CListGridImgTxtView.getUiHandler(grid).post(new GridPostTask(this, result, text));
            }
            else {
                CListGridImgTxtView.postUpdate(grid);
            }
        }
        catch (final Exception e) {
            // Covers any exception in the try, whether from the fetch, from reading the data or
            // from postUpdate.
            CListGridImgTxtView.getLoadingDialog(grid).dismiss();
            CListGridImgTxtView.setLoading(grid, false);
            // The dialog is built through the UI handler because this code runs on the thread its
            // callers start.
            CListGridImgTxtView.getUiHandler(grid).post(new GridErrorDialog(this, e));
        }
    }

}
