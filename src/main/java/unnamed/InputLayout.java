/*
 * Inflates a layout resource into this LinearLayout and exposes four of its views as public
 * fields: an icon, a transmit button, the status editor and a count label. CharCountWatcher reads
 * editText and counter from here.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.ActionView;

public final class InputLayout extends LinearLayout {
	public ImageView icon;
	public Button button;
	public EditText editText;
	public TextView counter;

	public InputLayout(ActionView view, Context context) {
		super(context);

		inflate(context, 2130903042, this);

		this.icon = (ImageView) findViewById(R.id.icon);

		this.button = (Button) findViewById(R.id.btn_transmit);

		this.editText = (EditText) findViewById(R.id.status_editor);

		this.counter = (TextView) findViewById(R.id.txt_count);
	}
}
