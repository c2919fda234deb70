/*
 * Touch handler for the inner web view's page. Unless toolbarMode is 1, every touch hides the
 * toolbar and shows the menu and back buttons. During a move it sets the activity's touch layer
 * touchable only when the page is at horizontal scroll 0 and the finger has moved right since
 * ACTION_DOWN.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class InnerWebViewNavTouchListener implements View.OnTouchListener {
	private InnerWebView innerView;

	private ActionItem action;
	
	public InnerWebViewNavTouchListener(InnerWebView webView, ActionItem actionItem) {
		innerView = webView;
		action = actionItem;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(action.toolbarMode!=1) {
			innerView.toolbar.setVisibility(View.GONE);
			innerView.menu.setVisibility(View.VISIBLE);
			innerView.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			innerView.x1 = event.getX();

			break;
		case MotionEvent.ACTION_UP:
			// On release the view requests focus if it lacks it, so it holds focus after a tap.
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			innerView.x2 = event.getX();
			// x1 comes from the last ACTION_DOWN; down at 50 and a move to 80 give -30, a
			// rightward swipe.
			if (v.getScrollX() == 0
					&& innerView.x1 - innerView.x2 < 0) {
				innerView.context.touchLayer.setTouchable(true);
			} else {
				innerView.context.touchLayer.setTouchable(false);
			}
			break;
		}
		// Returning false leaves scrolling and clicks to the view itself.
		return false;
	}
}
