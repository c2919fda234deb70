/*
 * Builds the account-management screen by inflating a list layout and storing its ListView on the
 * activity. The list is filled with four strings through an ArrayAdapter that uses the platform's
 * one-line row, and taps go to ManageAccountItemClickListener. The title bar is set from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.ManageAccountActivity;
import cn.ralrotra.client2895051.R;

public final class ManageAccountView extends RelativeLayout {
	final ManageAccountActivity activity;
	
	public ManageAccountView (ManageAccountActivity activity, Context context) {
		super (context);
		
		this.activity = activity;
		
		// 加载布局
		inflate(context, 2130903137, this);

		// 关联组件
		activity.listView = (ListView) findViewById(R.id.list);
		
		activity.listView.setDividerHeight(1);
		// The order of these four strings must match the position switch in
		// ManageAccountItemClickListener.
		String[] arrayStr = new String[]{ activity.getString(2131165349), activity.getString(2131165249), activity.getString(2131165351),activity.getString(2131165352)};
		// 关联组件
		activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, arrayStr));
		activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));
		
		//标题栏设定
		activity.setTitleBar(this.getResources().getString(2131165283),null);
		
	}
}
