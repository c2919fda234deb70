/*
 * Inflates the edit-text layout into this row and exposes its input field and hint label as public
 * fields for the caller to fill and read.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;

public final class InputRowView extends LinearLayout{
	public EditText input;
	public TextView label;
	
	public InputRowView(ModulePageLayout pageLayout, Context context) {
		super(context);
		inflate(context, R.layout.page_edittext, this);
		input = (EditText)findViewById(R.id.eText);
		label = (TextView)findViewById(R.id.eHint);
	}
	
}
