/*
 * Watches touches on the content view's web area. Unless the action's toolbarMode is 1, any touch
 * hides the toolbar and shows the menu and back buttons. On ACTION_DOWN and ACTION_UP the view
 * requests focus if it lacks it. During a move it sets the activity's touch layer touchable only
 * for a rightward swipe while the view is scrolled fully left.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentShowNavTouchListener implements View.OnTouchListener {
	private ContentShowView view;

	private ActionItem action;

	public ContentShowNavTouchListener(ContentShowView contentView, ActionItem actionItem) {
		view = contentView;
		action = actionItem;
	}

	@Override
	public final boolean onTouch(View site, MotionEvent event) {
		if(action.toolbarMode!=1) {
			view.toolbar.setVisibility(View.GONE);
			view.menu.setVisibility(View.VISIBLE);
			view.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.x1 = event.getX();
			if (!site.hasFocus()) {
				site.requestFocus();
			}

			break;
		case MotionEvent.ACTION_UP:
			if (!site.hasFocus()) {
				site.requestFocus();
			}

			break;
		case MotionEvent.ACTION_MOVE:
			view.x2 = event.getX();
			// x1 comes from ACTION_DOWN, so a negative x1 - x2 means the finger moved right; down
			// at 100 and move to 160 gives -60, which enables the touch layer.
			if (site.getScrollX() == 0
					&& view.x1 - view.x2 < 0) {
				view.context.touchLayer.setTouchable(true);
			} else {
				view.context.touchLayer.setTouchable(false);
			}
			break;
		}
		// Returning false leaves the event to the view's own handling.
		return false;
	}
}
