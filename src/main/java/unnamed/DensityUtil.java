package unnamed;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels, and finds resources by name.
 */
public final class DensityUtil
{
	public static int dipToPx(Context context, float dip)
	{
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getLayoutId(Context context, String name)
	{
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
