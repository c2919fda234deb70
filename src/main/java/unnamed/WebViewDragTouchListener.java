/*
 * Makes a floating button draggable vertically along with the menu view, and treats a touch
 * without a drag as a back press. The state lives on InnerWebView: webviewtool_y holds the last
 * applied raw Y, canscroll is true between down and up, and change records whether this touch
 * moved the button.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class WebViewDragTouchListener implements View.OnTouchListener {
	private InnerWebView view;

	public WebViewDragTouchListener(InnerWebView contentView) {
		view = contentView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		int disY = 0;
		int newtop = 0;
		int newbottom = 0;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.webviewtool_y = (int) event.getRawY();

			view.canscroll = true;
			view.change = false;

			break;
		case MotionEvent.ACTION_UP:
			// A tap steps the WebView back and refreshes the forward icon, or finishes the
			// activity when there is no back history, as GoBackClickListener does.
			if (!view.change) {
				if (view.webView.canGoBack()) {
					view.webView.goBack();
					// Uses the first drawable when historyforward holds at most one entry and the
					// WebView cannot go forward, and the second otherwise.
					if (view.historyforward.size() <= 1
							&& !view.webView.canGoForward()) {
						view.forward
								.setImageResource(2130837606);
					} else {
						view.forward
								.setImageResource(2130837605);
					}
				} else {
					view.context.finish();
				}
			}
			view.canscroll = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// disY is measured from the last applied raw Y, so skipped moves of 5 px or less add
			// up; moves of 3 then 4 px give 7, and the button then jumps.
			disY = (int) event.getRawY() - view.webviewtool_y;

			int left = v.getLeft();
			int left2 = view.menu.getLeft();
			newtop = disY + v.getTop();
			int right = v.getRight();
			int right2 = view.menu.getRight();
			newbottom = disY + v.getBottom();
			if (view.canscroll) {
				if (!((Math.abs(newtop - v.getTop()) > 5) || (Math
						.abs(newbottom - v.getBottom()) > 5))) {
					break;
				}
				// Clamping keeps the height: with screenHeight 800, a 120 px button dragged to a
				// bottom of 850 is placed at 680 to 800.
				if (newtop < 0) {
					newtop = 0;
					newbottom = 0 + v.getHeight();
				}
				if (newbottom > view.screenHeight) {
					newbottom = view.screenHeight;
					newtop = newbottom - v.getHeight();
				}
				v.layout(left, newtop, right, newbottom);
				// The menu view takes the same top and bottom but keeps its own left and right.
				view.menu.layout(left2, newtop, right2, newbottom);
				view.webviewtool_y = (int) event.getRawY();
				view.change = true;
			}
			break;

		default:
			break;
		}

		// Returning false lets the button's own touch handling continue.
		return false;
	}

}
