/*
 * Inflates the list-page layout into this view and exposes its MyListView as a public field, so
 * the caller can attach an adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyListView;

public final class ListPageView extends LinearLayout {

    public MyListView listView;
    
    public ListPageView(ModulePageLayout pageLayout, Context context) {
        super(context);
        inflate(context, R.layout.page_list, this);
        listView = (MyListView) this.findViewById(R.id.listpage_listView);
    }

 
}
