/*
 * Shows the region picker as one list. Its rows are the regions already picked ("preCity")
 * followed by the choices of the next level ("CityList"), all given to a CityListAdapter. getMode
 * counts the picked regions. CitySelectResultListener handles the activity's results.
 */
package cn.ralrotra.client2895051.view;

import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import unnamed.CityInfo;
import unnamed.CityListAdapter;
import unnamed.CitySelectResultListener;
import unnamed.LoadingDialog;

/**
 * The region picker (type 212): the regions picked so far ("preCity") above the level under them
 * ("CityList"); its mode is how many are picked (0 provinces, 1 cities, 2 districts).
 */
public class WeShopSelectCityView extends ListView
{
	private final BaseActivity activity;
	private final LoadingDialog loadingDialog;
	private final ArrayList<CityInfo> selectedCities;

	public WeShopSelectCityView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		loadingDialog = LoadingDialog.create(activity);
		// "preCity" must be present: a null list fails in the copy below.
		selectedCities = activity.getIntent().getParcelableArrayListExtra("preCity");
		// Copying keeps selectedCities apart from the rows. With one province picked and 20 cities
		// listed there are 21 rows, while the mode stays 1.
		ArrayList<CityInfo> items = new ArrayList<CityInfo>(selectedCities);
		items.addAll(activity.getIntent().<CityInfo>getParcelableArrayListExtra("CityList"));
		setAdapter(new CityListAdapter(this, activity, items));
		activity.registerListener(new CitySelectResultListener(this));
	}

	public static int getMode(WeShopSelectCityView view)
	{
		// The mode is the number of picked regions: none gives 0 (provinces), one province gives 1
		// (cities), and province plus city gives 2 (districts).
		return view.selectedCities.size();
	}

	public static BaseActivity getActivity(WeShopSelectCityView view)
	{
		return view.activity;
	}

	public static LoadingDialog getLoadingDialog(WeShopSelectCityView view)
	{
		return view.loadingDialog;
	}

	/**
	 * Returns the field itself, not a copy.
	 */
	public static ArrayList getSelectedCities(WeShopSelectCityView view)
	{
		return view.selectedCities;
	}
}
