/*
 * Builds a styled text cell. It inflates the styled-text layout and sizes the text view for
 * multi-column layouts. It then applies the text style with highlight or normal colours, a fixed
 * size and padding, and the style's alignment.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.FrameTextView;
import cn.ralrotra.client2895051.component.ModulePageLayout;

public final class StyledTextCell extends LinearLayout {
	public FrameTextView textView;
	
	public StyledTextCell(ModulePageLayout pageLayout, Context context, TextStyle style, boolean highlight) {
		super(context);
		inflate(context, R.layout.page_styledtext, this);
		textView = (FrameTextView) this.findViewById(R.id.oText);
		
		//计算宽度
		if (style.columnCount > 0 && style.layoutType > 1) {
			// The screen width minus 20 px is split among the columns, less 3 px per cell. For
			// example, 720 px with 4 columns gives 175 - 3 = 172. Layout type 3 also forces a
			// single line.
			int cellWidth = (ModulePageLayout.getScreenWidth(pageLayout) - 20) / style.columnCount;
			textView.getLayoutParams().width = cellWidth - 3;
			if (style.layoutType == 3) {
				textView.setSingleLine(true);
			}
		}

		textView.applyStyle(style, (highlight ? 1 : 2), ModulePageLayout.getColorScheme(pageLayout));
		if (highlight) {
			textView.setTextColor(style.highlightTextColor);
		} else {
			textView.setTextColor(style.textColor);
		}
		textView.setTextSize(15f);
		textView.setPadding(10, 10, 10, 10);
		// Alignment values other than 1 to 3 keep the layout's own gravity.
		switch (style.alignment) {
		case 1:
			textView.setGravity(Gravity.CENTER);
			break;
		case 2:
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;
		case 3:
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			break;
		}
	}
}
