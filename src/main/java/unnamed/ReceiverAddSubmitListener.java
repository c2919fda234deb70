/*
 * Validates the receiver add form and then starts the save. Fields are checked in order: region
 * codes, address, name, mobile, then post code. Each failure shows its own toast and returns
 * before later fields are read. Each field that passes is copied into the view's shared
 * ReceiverInfo at once, so an early return leaves the earlier fields already updated. Once all
 * checks pass, it builds fullArea, copies the default flag, shows the dialog and runs
 * ReceiverAddTask on a new thread; that task reads the same ReceiverInfo.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;

public final class ReceiverAddSubmitListener implements View.OnClickListener
{
	/**
	 * Package-private because ReceiverAddTask and the error posters reach the add view through
	 * this listener.
	 */
	final WeShopReceiverAddressAddView addView;
	
	public ReceiverAddSubmitListener(final WeShopReceiverAddressAddView addView)
	{
		this.addView = addView;
	}
	
	@Override
	public final void onClick(View view)
	{
                // Any of the three region codes left at zero fails validation before any text
                // field is read.
                if (WeShopReceiverAddressAddView.getReceiverInfo(addView).province == 0
                		|| WeShopReceiverAddressAddView.getReceiverInfo(addView).city == 0
                		|| WeShopReceiverAddressAddView.getReceiverInfo(addView).district == 0)
                {
                	Toast.makeText(WeShopReceiverAddressAddView.getActivity(addView), 2131165599, Toast.LENGTH_SHORT).show();
                	return;
                }
                
                // The emptiness checks use getText().length(), so input made only of spaces
                // passes.
                if (WeShopReceiverAddressAddView.getAddressView(addView).getText().length() == 0)
                {
                	Toast.makeText(WeShopReceiverAddressAddView.getActivity(addView), 2131165600, Toast.LENGTH_SHORT).show();
                	return;
                }
                else
                {
                	WeShopReceiverAddressAddView.getReceiverInfo(addView).address = WeShopReceiverAddressAddView.getAddressView(addView).getText().toString();
                }
                
                if (WeShopReceiverAddressAddView.getNameView(addView).getText().length() == 0)
                {
                	Toast.makeText(WeShopReceiverAddressAddView.getActivity(addView), 2131165601, Toast.LENGTH_SHORT).show();
                	return;
                }
                else
                {
                	WeShopReceiverAddressAddView.getReceiverInfo(addView).receiverName = WeShopReceiverAddressAddView.getNameView(addView).getText().toString();
                }

                if (WeShopReceiverAddressAddView.getMobileView(addView).getText().length() == 0)
                {
                	Toast.makeText(WeShopReceiverAddressAddView.getActivity(addView), 2131165602, Toast.LENGTH_SHORT).show();
                	return;
                }
                else
                {
                	WeShopReceiverAddressAddView.getReceiverInfo(addView).mobileNumber = WeShopReceiverAddressAddView.getMobileView(addView).getText().toString();
                }

                if (WeShopReceiverAddressAddView.getPostCodeView(addView).getText().length() == 0)
                {
                	Toast.makeText(WeShopReceiverAddressAddView.getActivity(addView), 2131165603, Toast.LENGTH_SHORT).show();
                	return;
                }
                else
                {
                	WeShopReceiverAddressAddView.getReceiverInfo(addView).postCode = WeShopReceiverAddressAddView.getPostCodeView(addView).getText().toString();
                	// Joins the province, city and district labels and the address with single
                	// spaces; for example "A", "B", "C" and "12 Main St" give "A B C 12 Main St".
                	// ReceiverDetailResultListener splits this back with a limit of 4, so only the
                	// address may contain spaces.
                	WeShopReceiverAddressAddView.getReceiverInfo(addView).fullArea = WeShopReceiverAddressAddView.getProvinceView(addView).getText() + " " +
                			WeShopReceiverAddressAddView.getCityView(addView).getText() + " " + WeShopReceiverAddressAddView.getDistrictView(addView).getText() + " " + WeShopReceiverAddressAddView.getReceiverInfo(addView).address;
                }
                
                WeShopReceiverAddressAddView.getReceiverInfo(addView).isDefault = WeShopReceiverAddressAddView.getDefaultFlag(addView);
                // Shown on the UI thread here; ReceiverAddTask dismisses it when it finishes,
                // whether it succeeds, fails or throws.
                addView.dialog.show();

                // The network call runs off the main thread; results come back through setResult
                // or through runnables posted to the content view.
                new Thread(new ReceiverAddTask(this)).start();
	}
}
