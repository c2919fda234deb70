/*
 * On finger release, builds a menu from the loaded article's actions under the tapped action's
 * title and hands it to the view's action dialog. Returning true consumes every touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * The floating menu button: a tap shows the article's actions under the action's title.
 */
public final class MenuTouchListener implements View.OnTouchListener
{
	private final ContentShowView view;
	private final ActionItem action;

	public MenuTouchListener(ContentShowView view, ActionItem action)
	{
		this.view = view;
		this.action = action;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			try
			{
				// A status built from null serves only as a holder whose title and items are
				// overwritten. A parse failure is only logged.
				ActionMenuData menu = new ActionMenuData(null);
				menu.title = action.title;
				menu.items = view.contentshowInfo.actions;
				view.GetActionDialog(view.context, menu);
			}
			catch (ResultParseException e)
			{
				ApiClient.log("MenuTouchListener", String.valueOf(e));
			}
		}
		return true;
	}
}
