/*
 * Reloads the gallery from page 1 for the clicked item's link. It stores the link in the gallery's
 * request and marks the load as a refresh. It then creates and shows a new loading dialog from the
 * clicked view's context and runs the load task on a new thread. All of this state is set before
 * the thread starts.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.CListGalleryView;

final class GalleryItemClickListener implements View.OnClickListener {

    private GalleryImageAdapter adapter;

    private GalleryItem item;

    GalleryItemClickListener(GalleryImageAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        CListGalleryView.setPage(adapter.gallery, 1);
        CListGalleryView.getRequest(adapter.gallery).link = item.link;
        CListGalleryView.setRefresh(adapter.gallery, true);
        CListGalleryView.setLoadingDialog(adapter.gallery, LoadingDialog.create(v.getContext()));
        CListGalleryView.getLoadingDialog(adapter.gallery).show();
        new Thread(CListGalleryView.getLoadTask(adapter.gallery)).start();
    }

}
