/*
 * Inflates item_view_roller into this LinearLayout and keeps its MyRoller as roller, whose two
 * layouts RollerHandler fills.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyRoller;

//显示滚动内容的布局容器
public final class RollerContainerView extends LinearLayout {
    /**
     * This is null if the inflated layout has no view with id roller_roller.
     */
    public MyRoller roller ;

    public RollerContainerView(ModulePageLayout modulePageLayout, Context context) {
        super(context);

        inflate(context, R.layout.item_view_roller, this);

        roller = (MyRoller) findViewById(R.id.roller_roller);
    }
}
