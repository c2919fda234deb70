/*
 * Inflates a layout resource into this LinearLayout and keeps its item_checkbox view in a public
 * field for callers to read.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.ActionView;

public final class CheckBoxLayout extends LinearLayout {
	public CheckBox checkBox;

	public CheckBoxLayout(ActionView view, Context context) {
		super(context);

		inflate(context, 2130903041, this);

		this.checkBox = ((CheckBox) findViewById(R.id.item_checkbox));
	}
}
