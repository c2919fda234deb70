/*
 * Relays the outcome of a child activity started with request code 60234 from the city selection
 * view. On result 10000, the same code and data are passed up to this activity's caller before it
 * finishes. On 10001 it finishes without setting a result, and any other combination is ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.view.WeShopSelectCityView;

public final class CitySelectResultListener implements ActivityResultListener
{
	private WeShopSelectCityView citySelectView;
	
	public CitySelectResultListener(final WeShopSelectCityView citySelectView)
	{
		this.citySelectView = citySelectView;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 60234 &&
				resultCode == 10000)
		{
			WeShopSelectCityView.getActivity(citySelectView).setResult(10000, data);
			WeShopSelectCityView.getActivity(citySelectView).finish();
		}
		else if (requestCode == 60234 &&
				resultCode == 10001)
		{
			// No setResult here, so the caller sees whatever result this activity already had.
			WeShopSelectCityView.getActivity(citySelectView).finish();
		}
	}
}
