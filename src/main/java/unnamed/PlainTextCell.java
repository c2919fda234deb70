/*
 * Inflates the styled-text layout into this cell and exposes its FrameTextView as a public field,
 * leaving all text and styling to the caller.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.FrameTextView;
import cn.ralrotra.client2895051.component.ModulePageLayout;

public final class PlainTextCell extends LinearLayout{
	public FrameTextView textView;

	public PlainTextCell(ModulePageLayout pageLayout, Context context) {
		super(context);
		inflate(context, R.layout.page_styledtext, this);
		textView = (FrameTextView) this.findViewById(R.id.oText);
	}

}
