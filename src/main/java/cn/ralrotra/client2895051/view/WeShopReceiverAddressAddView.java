/*
 * Builds the receiver form and, when the intent carries a ReceiverInfo, fills every field from it;
 * otherwise a fresh ReceiverInfo is edited. The province, city and district fields open the region
 * picker through AddressAddClickListener. onActivityResult writes the picked region ids into the
 * shared receiverInfo and their names into those fields. Save hands the view to
 * ReceiverAddSubmitListener, which reaches the fields, the modify flag and receiverInfo through
 * the static accessors below. The view registers itself with the activity so that picker results
 * reach it.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActivityResultListener;
import unnamed.AddressAddClickListener;
import unnamed.CityInfo;
import unnamed.AddressEmptyDialogClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddSubmitListener;
import unnamed.ReceiverInfo;

/**
 * The receiver form: a new receiver (type 211) or, with IsModify, the one handed in (type 213).
 * The region comes from the region picker; Save checks the fields and stores the receiver.
 */
public class WeShopReceiverAddressAddView extends LinearLayout implements ActivityResultListener
{
	/**
	 * Two separate loading dialogs, both public and created once per view.
	 */
	public final LoadingDialog dialog;
	public final LoadingDialog progressDialog;
	private final BaseActivity activity;
	/**
	 * Read once from "IsModify", false when the extra is absent, and fixed for the view's
	 * lifetime.
	 */
	private final boolean modify;
	/**
	 * The object that picker results write ids into: the handed-in one, changed in place, or a new
	 * one.
	 */
	private final ReceiverInfo receiverInfo;

	public WeShopReceiverAddressAddView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.receiver_add, this);
		dialog = LoadingDialog.create(activity);
		progressDialog = LoadingDialog.create(activity);
		modify = activity.getIntent().getBooleanExtra("IsModify", false);
		Serializable handed = activity.getIntent().getSerializableExtra("ReceiverInfo");
		// A missing extra, or one of another type, gives an empty ReceiverInfo, and the fields
		// stay blank.
		receiverInfo = handed instanceof ReceiverInfo ? (ReceiverInfo) handed : new ReceiverInfo();
		if (handed instanceof ReceiverInfo)
		{
			// Splits on single spaces into at most four parts, so "P C D x y" gives P, C, D and "x
			// y"; fullArea needs at least three parts, or areas[2] is out of range. Only names are
			// shown here, and the region ids stay as the handed-in object had them.
			String[] areas = receiverInfo.fullArea.split(" ", 4);
			getProvinceView(this).setText(areas[0]);
			getCityView(this).setText(areas[1]);
			getDistrictView(this).setText(areas[2]);
			getAddressView(this).setText(receiverInfo.address);
			getNameView(this).setText(receiverInfo.receiverName);
			getMobileView(this).setText(receiverInfo.mobileNumber);
			getPostCodeView(this).setText(receiverInfo.postCode);
			((CheckBox) findViewById(R.id.receiver_default)).setChecked(receiverInfo.isDefault);
		}
		// Each of the three region fields gets its own AddressAddClickListener over this view.
		for (int id : new int[] { R.id.receiver_province, R.id.receiver_city, R.id.receiver_district })
		{
			findViewById(id).setOnClickListener(new AddressAddClickListener(this));
		}
		findViewById(R.id.receiver_save).setOnClickListener(new ReceiverAddSubmitListener(this));
		// Registers the view so that the activity can pass results to onActivityResult.
		activity.registerListener(this);
	}

	/** The region picker's province, city and district. */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request 60234 with result 10000 counts, and anything else is ignored. The list is
		// read by position (0 province, 1 city, 2 district), so it must hold at least three
		// entries.
		if (requestCode == 60234 && resultCode == 10000)
		{
			ArrayList<CityInfo> picked = data.getParcelableArrayListExtra("preCity");
			// Ids go into receiverInfo for storing, while the matching names go to the text fields
			// for display.
			receiverInfo.province = picked.get(0).id;
			receiverInfo.city = picked.get(1).id;
			receiverInfo.district = picked.get(2).id;
			getProvinceView(this).setText(picked.get(0).name);
			getCityView(this).setText(picked.get(1).name);
			getDistrictView(this).setText(picked.get(2).name);
		}
	}

	/**
	 * The OK button gets an AddressEmptyDialogClickListener over this view.
	 */
	public static void showError(WeShopReceiverAddressAddView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new AddressEmptyDialogClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view)
	{
		return view.activity;
	}

	public static boolean isModify(WeShopReceiverAddressAddView view)
	{
		return view.modify;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view)
	{
		return view.receiverInfo;
	}

	/**
	 * Returns the view itself.
	 */
	public static WeShopReceiverAddressAddView getContentView(WeShopReceiverAddressAddView view)
	{
		return view;
	}

	public static TextView getAddressView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_street);
	}

	public static TextView getNameView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_name_input);
	}

	public static TextView getMobileView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_mobile);
	}

	public static TextView getPostCodeView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_post_code);
	}

	public static TextView getProvinceView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_province);
	}

	public static TextView getCityView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_city);
	}

	public static TextView getDistrictView(WeShopReceiverAddressAddView view)
	{
		return (TextView) view.findViewById(R.id.receiver_district);
	}

	/**
	 * Read live from the check box when called, not from receiverInfo.isDefault.
	 */
	public static boolean getDefaultFlag(WeShopReceiverAddressAddView view)
	{
		return ((CheckBox) view.findViewById(R.id.receiver_default)).isChecked();
	}
}
