package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

/**
 * Loads the provinces and opens the region picker (type 212) for the receiver form.
 */
final class AddressAddTask implements Runnable
{
	private final AddressAddClickListener listener;

	AddressAddTask(AddressAddClickListener listener)
	{
		this.listener = listener;
	}

	public void run()
	{
		// An empty pick list makes openLevel fetch with parent 0, which gives the provinces.
		openLevel(WeShopReceiverAddressAddView.getActivity(listener.view), new ArrayList<CityInfo>());
		// openLevel catches every exception, so the dialog closes even when loading fails.
		listener.view.progressDialog.dismiss();
	}

	/** Opens the level under the last picked region (the provinces when none is picked). */
	static void openLevel(Activity activity, ArrayList<CityInfo> picked)
	{
		try
		{
			ArrayList<CityInfo> regions = ApiClient.fetchRegions(activity, picked.isEmpty() ? 0 : picked.get(picked.size() - 1).id);
			ActionItem item = new ActionItem();
			item.type = MessageUtil.SELECT_CITY;
			// The path so far travels as "preCity" and the new level as "CityList".
			activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", item).putParcelableArrayListExtra("preCity", picked).putParcelableArrayListExtra("CityList", regions), 60234);
		}
		catch (Exception e)
		{
			ApiClient.log("AddressAddTask", String.valueOf(e));
		}
	}
}
