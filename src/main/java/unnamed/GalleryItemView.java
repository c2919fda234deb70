/*
 * A LinearLayout that holds a MyGallery with its indicator hidden. It adds itself to two
 * per-layout state lists and attaches touch and selection listeners that update its slot in them.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyGallery;

//包含带滑动gallery的布局
public final class GalleryItemView extends LinearLayout {
    final ModulePageLayout layout;
    /**
     * Direction flag read and flipped by AutoScrollGalleryTask; while it is true, that task steps
     * with scrollToPrevious.
     */
    boolean forward = true;
    /**
     * This gallery's slot in the layout's touch list and first-item list.
     */
    int index;

    public MyGallery gallery;
    private RelativeLayout indicator;

    public GalleryItemView(ModulePageLayout modulePageLayout, Context context) {
        super(context);
        this.layout = modulePageLayout;

        inflate(context, R.layout.item_view_gallery, this);
        gallery = (MyGallery) findViewById(R.id.gallery_gallery);
        indicator = (RelativeLayout) findViewById(R.id.view_indicator);
        indicator.setVisibility(RelativeLayout.GONE);
        gallery.setSpacing(-1);

        // The new entries start as not touched and first item selected. Index is the slot just
        // appended, e.g. 2 when the touch list already held two entries.
        ModulePageLayout.getTouchStates(layout).add(false);
        ModulePageLayout.getFirstItemStates(layout).add(true);
        index = ModulePageLayout.getTouchStates(layout).size() - 1;

        gallery.setOnTouchListener(new GalleryItemTouchListener(this,layout));

        gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this,layout));
    }
}
