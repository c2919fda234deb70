/*
 * Opens, through MessageUtil, the action behind the tapped entry of a launcher menu or tab list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

import cn.ralrotra.client2895051.main;

/**
 * Opens the action of a tapped launcher menu item or tab.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener
{
	private main activity;

	public GridItemClickListener(main activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		// Menu adapters hold maps whose "Action" key holds the ActionItem; tab adapters hold the
		// ActionItem itself. Any other item type throws ClassCastException.
		ActionItem action = item instanceof Map ? (ActionItem) ((Map<?, ?>) item).get("Action") : (ActionItem) item;
		MessageUtil.open(activity, action, null);
	}
}
