package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

/**
 * Says on the product list's hint that its page did not load.
 */
final class SecondListErrorTask implements Runnable
{
	private final SecondListLoadTask loader;

	SecondListErrorTask(SecondListLoadTask loader)
	{
		this.loader = loader;
	}

	public void run()
	{
		// Visibility is set as well as the text, since the hint may be hidden when this runs.
		WeShopPersonalCenterView.getHintView(loader.view).setText(R.string.load_failed);
		WeShopPersonalCenterView.getHintView(loader.view).setVisibility(View.VISIBLE);
	}
}
