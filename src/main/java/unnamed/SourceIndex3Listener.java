/*
 * On click, puts the sourceId of the list's fourth ImageUrl into the intent's "SourceID" extra and
 * starts the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutImageView;

import java.util.List;

public final class SourceIndex3Listener implements View.OnClickListener
{
	private List items;
	private Intent intent;
	private BaseActivity activity;
	
	public SourceIndex3Listener(LayoutImageView pImage, Intent pIntent, List pItems, BaseActivity pActivity)
	{
		intent = pIntent;
		items = pItems;
		activity = pActivity;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The intent is changed in place, so a listener sharing it overwrites this extra. The list
		// needs at least four items, or get throws.
		intent.putExtra("SourceID", ((ImageUrl)items.get(3)).sourceId);
		activity.startActivity(intent);
	}

}
