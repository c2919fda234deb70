package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * A choice of the article's action dialog: an action opens (display mode 101 shows the original
 * web page in the view), the next choice, where there is one before Cancel, reloads the page.
 */
public final class ContentShowActionDialogListener implements DialogInterface.OnClickListener
{
	private final ContentShowView view;
	private final ActionMenuData menu;
	private final Context context;

	public ContentShowActionDialogListener(ContentShowView view, ActionMenuData menu, Context context, CharSequence[] choices)
	{
		this.view = view;
		this.menu = menu;
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// Choices 0 to items.size()-1 map to the menu items in order, so the dialog must list them
		// first.
		if (which < menu.items.size())
		{
			ActionItem item = menu.items.get(which);
			if (item.displayMode == 101)
			{
				// The flag is set before the load, so the view knows the original page is showing.
				view.IsOrgURL = true;
				view.webView.loadUrl(view.OrgURL);
			}
			else
			{
				MessageUtil.open(context, item, null);
			}
		}
		else if (which == menu.items.size() && !menu.showBackOption)
		{
			view.refresh();
		}
	}
}
