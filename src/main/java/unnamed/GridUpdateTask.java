/*
 * Merges the grid's loaded data into its two item lists and adapters. A refresh clears both lists.
 * An append first removes a trailing LoadingFooter from the news items or a trailing ErrorFooter
 * from the gallery items. Page info is then stored, or the empty state shown. New entries go to
 * the news items under a GridImageAdapter, or else new groups go to the gallery items under a
 * GridTextAdapter. Finally it clears the loading flag, notifies the host activity and dismisses
 * the loading dialog.
 */
package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class GridUpdateTask implements Runnable {

    private CListGridImgTxtView grid;

    public GridUpdateTask(CListGridImgTxtView grid) {
        this.grid = grid;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {

        // A refresh starts both lists from scratch; otherwise the new page is appended to what is
        // already there.
        if (CListGridImgTxtView.isRefresh(grid)) {
            CListGridImgTxtView.getNewsItems(grid).clear();
            CListGridImgTxtView.getGalleryItems(grid).clear();
        }
        else {
            // A trailing LoadingFooter is dropped before new entries are appended, so it does not
            // remain in the middle of the list.
            if (CListGridImgTxtView.getNewsItems(grid).size() > 0 && 
                CListGridImgTxtView.getNewsItems(grid).get(
                CListGridImgTxtView.getNewsItems(grid).size() - 1) instanceof 
                LoadingFooter) {
                CListGridImgTxtView.getNewsItems(grid).remove(
                    CListGridImgTxtView.getNewsItems(grid).size() - 1);
                // With a single page no append follows, so the shortened list is pushed to the
                // current adapter here.
                if (CListGridImgTxtView.getPageCount(grid) == 1) {
                    GridImageAdapter ga = (GridImageAdapter) CListGridImgTxtView
                        .getGridView(grid).getAdapter();
                    ga.items = CListGridImgTxtView.getNewsItems(grid);
                    ga.notifyDataSetChanged();
                }
            }
            if (CListGridImgTxtView.getGalleryItems(grid).size() > 0 && 
                CListGridImgTxtView.getGalleryItems(grid).get(
                CListGridImgTxtView.getGalleryItems(grid).size() - 1) instanceof ErrorFooter) {
                CListGridImgTxtView.getGalleryItems(grid).remove(
                    CListGridImgTxtView.getGalleryItems(grid).size() - 1);
                if (CListGridImgTxtView.getPageCount(grid) == 1) {
                    GridTextAdapter ga = (GridTextAdapter) CListGridImgTxtView
                        .getGridView(grid).getAdapter();
                    ga.items = CListGridImgTxtView.getGalleryItems(grid);
                    ga.notifyDataSetChanged();
                }
            }
        }

        // The lists are checked as they stand at this point, before this page's entries or groups
        // are added.
        if (CListGridImgTxtView.getNewsItems(grid).size() > 0 || 
            CListGridImgTxtView.getGalleryItems(grid).size() > 0) {
            CListGridImgTxtView.setPageInfo(grid, 
                CListGridImgTxtView.getData(grid).pageInfo);
        }
        else {
            grid.showEmpty(CListGridImgTxtView.getData(grid).pageInfo);
        }

        // Entries take precedence: when both entries and groups are present, only the entries are
        // applied.
        if (CListGridImgTxtView.getData(grid).entries.size() > 0) {
            for (NewsItem i : CListGridImgTxtView.getData(grid).entries) {
                CListGridImgTxtView.getNewsItems(grid).add(i);
            }
            // Later pages update the existing adapter in place; if the cast or the update throws,
            // the exception is swallowed and the grid keeps its old contents.
            if (CListGridImgTxtView.getPage(grid) > 1) {
                try {
                    GridImageAdapter ga = (GridImageAdapter) CListGridImgTxtView
                        .getGridView(grid).getAdapter();
                    ga.items = CListGridImgTxtView.getNewsItems(grid);
                    ga.notifyDataSetChanged();
                }
                catch (Exception e) {}
            }
            else {
                // Page 1 installs a fresh adapter instead of updating the current one.
                GridImageAdapter ga = new GridImageAdapter(grid, 
                    CListGridImgTxtView.getHostActivity(grid));
                CListGridImgTxtView.getGridView(grid).setAdapter(ga);
            }
        }
        else if (CListGridImgTxtView.getData(grid).groups.size() > 0) {
            for (GalleryItem i : CListGridImgTxtView.getData(grid).groups) {
                CListGridImgTxtView.getGalleryItems(grid).add(i);
            }
            if (CListGridImgTxtView.getPage(grid) > 1) {
                try {
                    GridTextAdapter ga = (GridTextAdapter) CListGridImgTxtView
                        .getGridView(grid).getAdapter();
                    ga.items = CListGridImgTxtView.getGalleryItems(grid);
                    ga.notifyDataSetChanged();
                }
                catch (Exception e) {}
            }
            else {
                GridTextAdapter ga = new GridTextAdapter(grid, 
                    CListGridImgTxtView.getHostActivity(grid));
                CListGridImgTxtView.getGridView(grid).setAdapter(ga);
            }
        }

        // Clearing the loading flag lets the scroll listener trigger the next page again.
        CListGridImgTxtView.setLoading(grid, false);
        CListGridImgTxtView.getHostActivity(grid).onDataLoaded(CListGridImgTxtView.getData(grid));
        CListGridImgTxtView.getLoadingDialog(grid).dismiss();

    }

}
