/*
 * Refreshes the receiver detail view when the edit screen it started with request code 60234
 * returns 10001. The returned ReceiverInfo replaces the stored one, and each text field is filled
 * from it. Any other code is ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;

public final class ReceiverDetailResultListener implements ActivityResultListener
{
	private WeShopReceiverAddressDetailView detailView;
	
	public ReceiverDetailResultListener(final WeShopReceiverAddressDetailView detailView)
	{
		this.detailView = detailView;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 60234 &&
				resultCode == 10001)
		{
			ReceiverInfo receiver = (ReceiverInfo)data.getSerializableExtra("ReceiverInfo");
			WeShopReceiverAddressDetailView.setReceiverInfo(detailView, receiver);
			// province, city, district, then the street address, which may itself contain spaces
			String[] areas = receiver.fullArea.split(" ", 4);

			// This assumes fullArea holds at least three spaces, as ReceiverAddSubmitListener
			// builds it; "A B C 12 Main St" yields "A", "B", "C" and "12 Main St".
			WeShopReceiverAddressDetailView.getProvinceView(detailView).setText(areas[0]);
			WeShopReceiverAddressDetailView.getCityView(detailView).setText(areas[1]);
			WeShopReceiverAddressDetailView.getDistrictView(detailView).setText(areas[2]);
			WeShopReceiverAddressDetailView.getAddressView(detailView).setText(areas[3]);
			WeShopReceiverAddressDetailView.getNameView(detailView).setText(receiver.receiverName);
			WeShopReceiverAddressDetailView.getMobileView(detailView).setText(receiver.mobileNumber);
			WeShopReceiverAddressDetailView.getPostCodeView(detailView).setText(receiver.postCode);
		}
	}
}
