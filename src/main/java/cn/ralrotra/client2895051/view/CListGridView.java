/*
 * Reuses CListView's binding, adapter and click handling and overrides only its three hooks: a
 * three-column grid instead of a list, another row layout, and just two target views (image and
 * title), so the third mapped key, the summary, is not shown.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.GridView;

import cn.ralrotra.client2895051.R;

/**
 * An action's entries as a grid of images with their titles.
 */
public class CListGridView extends CListView
{
	public CListGridView(Context context)
	{
		super(context);
	}

	@Override
	protected AbsListView createList()
	{
		GridView grid = new GridView(getContext());
		grid.setNumColumns(3);
		return grid;
	}

	@Override
	protected int rowLayout()
	{
		return R.layout.d3_maplist_item;
	}

	@Override
	protected int[] rowViews()
	{
		return new int[] { R.id.d3maplist_item_image, R.id.d3maplist_item_text };
	}
}
