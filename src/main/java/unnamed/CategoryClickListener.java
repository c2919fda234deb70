/*
 * Switches the adapter's gallery to the captured category and then reloads it; the category is set
 * first so the reload uses it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.CListGalleryView;

final class CategoryClickListener implements View.OnClickListener {

    private ActionItem category;
    private CategoryAdapter adapter;

    CategoryClickListener(CategoryAdapter adapter, ActionItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        CListGalleryView.setCategory(adapter.gallery, category);
        CListGalleryView.reload(adapter.gallery);
    }

}
