package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListView;

/**
 * The app's options: scan a code, local settings, check for an update, the account, about, home
 * and exit, each picked by its id.
 */
public class OptionListActivity extends BaseActivity
{
	public final Handler handler = new Handler(Looper.getMainLooper());
	public boolean shiftMenuIcons;
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		touchLayer.addView(new OptionListView(this, this));
	}

	/**
	 * listView must be set before this is called.
	 */
	public static void initList(OptionListActivity activity)
	{
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		int[] titles = { R.string.option_scan, R.string.option_settings, R.string.option_update, R.string.option_account, R.string.option_about, R.string.home, R.string.option_exit };
		// Ids follow the array order from 1: scan is 1, exit is 7. Reordering titles changes the
		// ids.
		for (int i = 0; i < titles.length; i++)
		{
			items.add(new OptionItem(activity, activity.getString(titles[i]), i + 1));
		}
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
