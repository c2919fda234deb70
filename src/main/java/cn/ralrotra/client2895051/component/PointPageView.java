/*
 * Draws pageCount circles centred across the view's width, each with a radius of a quarter of its
 * height, with the pageIndex dot dark and the rest light; each setter redraws.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots under a gallery; the current page's dot is drawn dark.
 */
public final class PointPageView extends View
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pageCount;
	private int pageIndex;

	public PointPageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setPageCount(int count)
	{
		pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index)
	{
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float radius = getHeight() / 4f;
		// Each dot takes three radii of width (its diameter plus one radius of gap). Example:
		// width 200, height 16 and 5 pages give radius 4, a row 60 wide, left 70 and a first
		// centre at 76.
		float left = (getWidth() - pageCount * radius * 3) / 2;
		for (int i = 0; i < pageCount; i++)
		{
			// An index outside 0 to pageCount-1 leaves every dot light.
			paint.setColor(i == pageIndex ? 0xFF424242 : 0xFFBDBDBD);
			canvas.drawCircle(left + radius * (3 * i + 1.5f), getHeight() / 2f, radius, paint);
		}
	}
}
