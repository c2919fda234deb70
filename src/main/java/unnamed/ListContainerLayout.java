package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyListView;

//显示列表布局
public final class ListContainerLayout extends LinearLayout {
    public MyListView listView;

    /**
     * Inflates item_view_listview into this view. listView is only looked up here, not configured.
     */
    public ListContainerLayout(ModulePageLayout modulePageLayout, Context context) {
        super(context);

        inflate(context, R.layout.item_view_listview, this);

        listView = (MyListView) findViewById(R.id.listview_listview);
    }
}
