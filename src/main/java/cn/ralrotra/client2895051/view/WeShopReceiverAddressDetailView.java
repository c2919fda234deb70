/*
 * Shows one receiver without editing it, with buttons that are handled by
 * ReceiverDetailEditListener and ReceiverDetailSaveListener. The constructor registers a
 * ReceiverDetailResultListener and then calls it directly with the activity's own intent under the
 * codes 60234 and 10001. The first display therefore takes the same path as a later result. The
 * listeners reach the shared receiverInfo, the dialog and the fields through the static accessors.
 */
package cn.ralrotra.client2895051.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.LoadingDialog;
import unnamed.ReceiverDetailEditListener;
import unnamed.ReceiverDetailResultListener;
import unnamed.ReceiverDetailSaveListener;
import unnamed.ReceiverInfo;

/**
 * One receiver (type 200004, handed in as "ReceiverInfo"): Edit opens the form on it (type 213),
 * Set as default stores it as the default one (10003).
 */
public class WeShopReceiverAddressDetailView extends LinearLayout
{
	private final BaseActivity activity;
	private final LoadingDialog dialog;
	/**
	 * Not final: it is null until setReceiverInfo stores one, and it can be replaced again later.
	 */
	private ReceiverInfo receiverInfo;

	public WeShopReceiverAddressDetailView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.receiver_detail, this);
		dialog = LoadingDialog.create(activity);
		// One instance serves both roles: it is registered for later results and called once
		// below.
		ReceiverDetailResultListener shower = new ReceiverDetailResultListener(this);
		activity.registerListener(shower);
		// The receiver handed in shows as a changed one does.
		shower.onActivityResult(60234, 10001, activity.getIntent());
		// Both buttons are wired after the first display has run.
		findViewById(R.id.receiver_edit).setOnClickListener(new ReceiverDetailEditListener(this));
		findViewById(R.id.receiver_save).setOnClickListener(new ReceiverDetailSaveListener(this));
	}

	public static LoadingDialog getDialog(WeShopReceiverAddressDetailView view)
	{
		return view.dialog;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view)
	{
		return view.receiverInfo;
	}

	/**
	 * Replaces the shared object, so getReceiverInfo returns whatever was set last, or null before
	 * any call.
	 */
	public static void setReceiverInfo(WeShopReceiverAddressDetailView view, ReceiverInfo receiverInfo)
	{
		view.receiverInfo = receiverInfo;
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view)
	{
		return view.activity;
	}

	/**
	 * Returns the view itself.
	 */
	public static WeShopReceiverAddressDetailView getContentView(WeShopReceiverAddressDetailView view)
	{
		return view;
	}

	/**
	 * Each of these accessors looks the view up again on every call, and none of them caches the
	 * result.
	 */
	public static TextView getProvinceView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_province);
	}

	public static TextView getCityView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_city);
	}

	public static TextView getDistrictView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_district);
	}

	public static TextView getAddressView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_street);
	}

	public static TextView getNameView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_name_input);
	}

	public static TextView getMobileView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_mobile);
	}

	public static TextView getPostCodeView(WeShopReceiverAddressDetailView view)
	{
		return (TextView) view.findViewById(R.id.receiver_post_code);
	}
}
