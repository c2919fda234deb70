/*
 * Inflates a layout resource into this LinearLayout and exposes the item_create_entry and
 * item_create_event rows as top and bottom, plus the show_create_entry icon and btn_create_entry
 * button, as public fields for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.ActionView;

public final class ItemLayout extends LinearLayout {
	public RelativeLayout top;
	public RelativeLayout bottom;
	public ImageView icon;
	public Button button;

	public ItemLayout(ActionView view, Context context) {
		super(context);

		inflate(context, 2130903043, this);

		this.top = (RelativeLayout) findViewById(R.id.item_create_entry);

		this.bottom = (RelativeLayout) findViewById(R.id.item_create_event);

		this.icon = (ImageView) findViewById(R.id.show_create_entry);

		this.button = (Button) findViewById(R.id.btn_create_entry);
	}
}
