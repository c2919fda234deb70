package cn.ralrotra.client2895051.view;

import android.content.Context;

import cn.ralrotra.client2895051.R;

/**
 * An action's entries as full-width images with their titles and summaries.
 */
public class CListFullView extends CListView
{
	public CListFullView(Context context)
	{
		super(context);
	}

	@Override
	protected int rowLayout()
	{
		return R.layout.banner_item;
	}

	@Override
	protected int[] rowViews()
	{
		// All three ids must exist in banner_item. They are listed as image, title, summary.
		return new int[] { R.id.article_image, R.id.banner_title, R.id.article_summary };
	}
}
