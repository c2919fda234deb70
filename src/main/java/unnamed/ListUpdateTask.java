/*
 * Applies a fetched page to the personal-center view on the UI thread. It filters the page's
 * items, copies the total and page counts into the view, and flags the list as finished on the
 * last page. Pages above 1 append to the shown items and refresh the adapter. Page 1 replaces the
 * items and either reuses or creates the adapter. The empty view and the list then swap visibility
 * based on the resulting item count.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

final class ListUpdateTask implements Runnable {
   private ListLoadTask loader;
   private ListResult data;
   ListUpdateTask(ListLoadTask loader, ListResult data) {
      this.loader = loader;
      this.data = data;
   }
   @Override
   public final void run() {
      // first drop items without content id, then apply the page
      int i = 0;
      // The loop runs until i passes the end of the list as it shrinks. Filtering happens at the
      // bottom of the body, and the page is applied once, inside this exit branch.
      while (true) {
         if (i >= this.data.items.size()) {
            WeShopPersonalCenterView.setTotalCount(this.loader.view, this.data.pageInfo.totalCount);
            WeShopPersonalCenterView.setPageCount(this.loader.view, this.data.pageInfo.pageCount);
            // reachedEnd is true only when the current page equals the view's last page.
            if (WeShopPersonalCenterView.getCurrentPage(this.loader.view) == WeShopPersonalCenterView.getLastPage(this.loader.view)) {
               WeShopPersonalCenterView.getListView(this.loader.view).reachedEnd = true;
            } else {
               WeShopPersonalCenterView.getListView(this.loader.view).reachedEnd = false;
            }

            WeShopPersonalCenterView.getProgressDialog(this.loader.view).dismiss();
            WeShopPersonalCenterView.setCurrentResult(this.loader.view, this.data);
            if (WeShopPersonalCenterView.getCurrentPage(this.loader.view) > 1) {
               // The adapter is used here without a null check, so an earlier page must already
               // have set one.
               WeShopPersonalCenterView.getItems(this.loader.view).addAll(this.data.items);
               WeShopPersonalCenterView.getAdapter(this.loader.view).notifyDataSetChanged();
            } else {
               WeShopPersonalCenterView.setItems(this.loader.view, this.data.items);
               // If hasAdapter is set and an adapter exists, that adapter takes the new list and
               // the flag is cleared. Otherwise a new PersonalCenterListAdapter is built over the
               // view's items and attached to the list view.
               if (WeShopPersonalCenterView.hasAdapter(this.loader.view) && WeShopPersonalCenterView.getAdapter(this.loader.view) != null) {
                  WeShopPersonalCenterView.getAdapter(this.loader.view).items = this.data.items;
                  WeShopPersonalCenterView.getAdapter(this.loader.view).notifyDataSetChanged();
                  WeShopPersonalCenterView.setHasAdapter(this.loader.view, false);
               } else {
                  WeShopPersonalCenterView.setAdapter(this.loader.view, new PersonalCenterListAdapter(this.loader.view, WeShopPersonalCenterView.getContext(this.loader.view), WeShopPersonalCenterView.getItems(this.loader.view)));
                  WeShopPersonalCenterView.getListView(this.loader.view).setAdapter(WeShopPersonalCenterView.getAdapter(this.loader.view));
               }
            }

            // Visibility follows the view's full item list, so an empty later page still leaves
            // the list visible when earlier items exist.
            if (WeShopPersonalCenterView.getItems(this.loader.view).size() > 0) {
               WeShopPersonalCenterView.getEmptyView(this.loader.view).setVisibility(View.GONE);
               WeShopPersonalCenterView.getListView(this.loader.view).setVisibility(View.VISIBLE);
            } else {
               WeShopPersonalCenterView.getEmptyView(this.loader.view).setVisibility(View.VISIBLE);
               WeShopPersonalCenterView.getListView(this.loader.view).setVisibility(View.GONE);
            }

            return;
         }

         // Example: with ids [a, null, b], index 1 is removed and i drops to 0, then ++i makes it
         // 1 again. That way b, now at index 1, is checked next instead of being skipped.
         if (((FeedItem)this.data.items.get(i)).content.id == null) {
            this.data.items.remove(i);
            i += -1;
         }

         ++i;
      }
   }
}
