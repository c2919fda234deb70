/*
 * Inflates the styled-text layout into this row and exposes the FrameTextView found in it, so
 * callers set text and style through the public field after construction.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.FrameTextView;
import cn.ralrotra.client2895051.component.ModulePageLayout;

public final class FrameTextRow extends LinearLayout {

    public FrameTextView textView;

    public FrameTextRow(ModulePageLayout pageLayout, Context context) {
        super(context);

        inflate(context, R.layout.page_styledtext, this);
        textView = (FrameTextView) this.findViewById(R.id.oText);

    }
}
