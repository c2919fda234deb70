package unnamed;

import java.util.ArrayList;

import cn.ralrotra.client2895051.view.WeShopSelectCityView;

/**
 * Loads the next level under the tapped row and opens it, with the rows picked so far.
 */
final class CityReloadTask implements Runnable
{
	private final CityItemClickListener listener;

	CityReloadTask(CityItemClickListener listener)
	{
		this.listener = listener;
	}

	public void run()
	{
		WeShopSelectCityView view = listener.adapter.view;
		// This copies the view's list, so adding the tapped row leaves the view's own selection
		// unchanged.
		ArrayList<CityInfo> picked = new ArrayList<CityInfo>(WeShopSelectCityView.getSelectedCities(view));
		// The tapped row goes last, which makes it the parent of the next level openLevel fetches.
		picked.add((CityInfo) listener.adapter.items.get(listener.position));
		AddressAddTask.openLevel(WeShopSelectCityView.getActivity(view), picked);
	}
}
