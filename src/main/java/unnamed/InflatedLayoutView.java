/*
 * Inflates a layout chosen by name and sizes it to the screen width, with a height of five eighths
 * of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.component.ModulePageLayout;

//根据布局名称加载布局，高度为宽度的5/8
public final class InflatedLayoutView extends LinearLayout {
    public View content;

    public InflatedLayoutView(ModulePageLayout modulePageLayout, Context context,
			String name) {
		super(context);
		
		// With a non-null root, View.inflate attaches the views to this and returns this, so
		// content is this view itself.
		content = View.inflate(context,
				DensityUtil.getLayoutId(context,name), this);
		LayoutParams params = new LinearLayout.LayoutParams(
                ModulePageLayout.getScreenWidth(modulePageLayout),
                ModulePageLayout.getScreenWidth(modulePageLayout) * 5 / 8);
        content.setLayoutParams(params);
	}
}
