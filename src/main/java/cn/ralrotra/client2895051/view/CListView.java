/*
 * Turns each entry of an answer into a row map and shows the rows through a SimpleAdapter, in a
 * list that createList makes. Subclasses change the list, the row layout and the target views
 * through the three protected hooks. The view is also the adapter's ViewBinder, which loads the
 * image key through the activity's image loader at 48dp. It is also the click listener that opens
 * an entry's action.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.MessageUtil;
import unnamed.NewsItem;

/**
 * An action's entries as a list of rows (icon, title, summary); a tapped entry opens its action.
 */
public class CListView extends LinearLayout implements AdapterView.OnItemClickListener, SimpleAdapter.ViewBinder
{
	protected BaseActivity activity;
	private ActionListResult result;
	/**
	 * Pixel size of 48dp on this screen, used both as the requested image size and as the target
	 * size.
	 */
	private int imageSize;

	public CListView(Context context)
	{
		super(context);
	}

	public void bind(BaseActivity activity, ActionItem item, ActionListResult result)
	{
		this.activity = activity;
		this.result = result;
		imageSize = DensityUtil.dipToPx(activity, 48);
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (NewsItem entry : result.entries)
		{
			HashMap<String, String> row = new HashMap<String, String>();
			// These keys must match the from array below in order; SimpleAdapter binds them to the
			// rowViews() ids by position.
			row.put("ItemImage", entry.imageUrl);
			row.put("ItemText", entry.title);
			row.put("ItemComment", entry.summary);
			rows.add(row);
		}
		AbsListView list = createList();
		SimpleAdapter adapter = new SimpleAdapter(activity, rows, rowLayout(), new String[] { "ItemImage", "ItemText", "ItemComment" }, rowViews());
		adapter.setViewBinder(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected AbsListView createList()
	{
		return new ListView(getContext());
	}

	protected int rowLayout()
	{
		return R.layout.d3_maplist_item2;
	}

	protected int[] rowViews()
	{
		return new int[] { R.id.item_icon, R.id.item_title, R.id.item_comment };
	}

	public boolean setViewValue(View view, Object data, String text)
	{
		// Image views treat the key's string as an image address, scaled to imageSize; returning
		// false for other views lets SimpleAdapter set their text itself.
		if (view instanceof ImageView)
		{
			activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, text, imageSize), (ImageView) view, activity.defaultImage, imageSize, imageSize, null, 0);
			return true;
		}
		return false;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// position indexes result.entries directly, which works because the rows were built one
		// per entry, in the same order, and no header is added.
		NewsItem entry = result.entries.get(position);
		if (entry.action != null)
		{
			MessageUtil.open(activity, entry.action, null);
		}
	}
}
