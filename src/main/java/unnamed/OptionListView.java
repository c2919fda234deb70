/*
 * Inflates the list layout, stores its ListView on the option activity and sets a 1-pixel divider.
 * OptionListActivity.initList is called last, so list setup runs only after listView is assigned.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.OptionListActivity;
import cn.ralrotra.client2895051.R;

public final class OptionListView extends RelativeLayout {
	public OptionListView(final OptionListActivity optionActivity, Context context) {
		super(context);

		// 加载布局
		inflate(context, 2130903137, this);

		// 关联组件
		optionActivity.listView = (ListView) findViewById(R.id.list);

		optionActivity.listView.setDividerHeight(1);
		
		OptionListActivity.initList(optionActivity);

	}
}
