/*
 * Lets a button be dragged vertically together with the goback view, and treats a touch that never
 * moved as a tap. The drag state lives on the InnerWebView: webviewtool_y holds the last applied
 * raw Y, canscroll is true between down and up, and change records whether this touch dragged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class GoBackDragTouchListener implements View.OnTouchListener {
	private InnerWebView innerView;

	private ActionItem action;

	public GoBackDragTouchListener(InnerWebView webView, ActionItem actionItem) {
		innerView = webView;
		action = actionItem;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int disY = 0;
		int newtop = 0;
		int newbottom = 0;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw Y is used because the view moves during the drag, which would shift coordinates
			// relative to it.
			innerView.webviewtool_y = (int) event.getRawY();

			innerView.canscroll = true;
			innerView.change = false;

			break;
		case MotionEvent.ACTION_UP:
			// A touch with no drag hides the back and menu buttons and shows the toolbar, unless
			// toolbarMode is 1.
			if (!innerView.change) {
				if(action.toolbarMode!=1) {
					innerView.goback.setVisibility(View.GONE);
					innerView.menu.setVisibility(View.GONE);
					innerView.toolbar.setVisibility(View.VISIBLE);
				}
			}
			innerView.canscroll = false;
			break;
		case MotionEvent.ACTION_MOVE:
			disY = (int) event.getRawY() - innerView.webviewtool_y;

			int left2 = innerView.goback.getLeft();
			int left = v.getLeft();
			newtop = disY + v.getTop();
			int right2 = innerView.goback.getRight();
			int right = v.getRight();
			newbottom = disY + v.getBottom();
			if (innerView.canscroll) {
				// Both differences equal disY, so this skips moves of 5 px or less without
				// updating webviewtool_y. Small moves therefore add up: three moves of 2 px reach
				// 6, and the button then jumps.
				if (!((Math.abs(newtop - v.getTop()) > 5) || (Math
						.abs(newbottom - v.getBottom()) > 5))) {
					break;
				}
				// Clamps the span to 0 through screenHeight while keeping the height; a 100 px
				// view dragged to a top of -30 is placed at 0 to 100.
				if (newtop < 0) {
					newtop = 0;
					newbottom = 0 + v.getHeight();
				}
				if (newbottom > innerView.screenHeight) {
					newbottom = innerView.screenHeight;
					newtop = newbottom - v.getHeight();
				}
				v.layout(left, newtop, right, newbottom);
				// goback gets the same vertical span but keeps its own left and right.
				innerView.goback.layout(left2, newtop, right2, newbottom);
				innerView.webviewtool_y = (int) event.getRawY();
				innerView.change = true;
			}
			break;

		default:
			break;
		}
		// Returning false lets the view's own touch handling, including clicks, still run.
		return false;
	}

}
