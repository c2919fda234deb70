package unnamed;

import android.os.AsyncTask;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.view.WeShopUserInfoView;

/**
 * Moves the user info header's top margin by a distance in steps (signed), about 10 ms apart, the
 * last step only what is left.
 */
public final class MarginAnimTask extends AsyncTask
{
	private final WeShopUserInfoView view;

	public MarginAnimTask(WeShopUserInfoView view)
	{
		this.view = view;
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		int distance = (Integer) params[0];
		int step = (Integer) params[1];
		// Distance 25 with step 10 moves 10, 10, 5. Step -10 moves -10, -10, -5. A distance of 0
		// or less moves nothing.
		for (int moved = 0; moved < distance; moved += Math.abs(step))
		{
			publishProgress(step < 0 ? -Math.min(-step, distance - moved) : Math.min(step, distance - moved));
			try
			{
				Thread.sleep(10L);
			}
			catch (InterruptedException e)
			{
				// An interrupt stops early and leaves the margin wherever the last step put it.
				return null;
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Object[] values)
	{
		// Runs on the main thread, once for each published step.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) WeShopUserInfoView.getContentLayout(view).getLayoutParams();
		params.topMargin += (Integer) values[0];
		WeShopUserInfoView.getContentLayout(view).setLayoutParams(params);
	}
}
