/*
 * Reads a MapCard from the intent and shows MapCardView, which gets this activity twice. Through
 * the static accessors other classes read the card and store and read the card's icon, text and
 * dial views in this activity's fields. The view fields stay null until set. loadCard runs
 * MapCardRunnable on the caller's thread.
 */
package cn.ralrotra.client2895051;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DensityUtil;
import unnamed.MapCard;
import unnamed.MapCardRunnable;
import unnamed.MapCardView;

/**
 * The card of a place of the map list (the MapCard extra): its icon, name, address, detail and
 * phone, with a button that dials the phone.
 */
public class MapCardActivity extends BaseActivity
{
	public Drawable defaultIcon;
	private MapCard card;
	private ImageView iconView;
	private TextView nameView;
	private TextView addressView;
	private TextView detailView;
	private TextView phoneView;
	private RelativeLayout dialLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which sets defaultImage; before that it would still be null.
		defaultIcon = defaultImage;
		card = (MapCard) getIntent().getSerializableExtra("MapCard");
		touchLayer.addView(new MapCardView(this, this));
	}

	public static void loadCard(MapCardActivity activity)
	{
		// run() is called directly, so no new thread is started.
		new MapCardRunnable(activity).run();
	}

	public static MapCard getCard(MapCardActivity activity)
	{
		return activity.card;
	}

	/**
	 * Width and height are both 64 dp converted to pixels, for example 128 at a density of 2.
	 */
	public static int getImageWidth(MapCardActivity activity)
	{
		return DensityUtil.dipToPx(activity, 64);
	}

	public static int getImageHeight(MapCardActivity activity)
	{
		return DensityUtil.dipToPx(activity, 64);
	}

	public static ImageView getIconView(MapCardActivity activity)
	{
		return activity.iconView;
	}

	public static void setIconView(MapCardActivity activity, ImageView view)
	{
		activity.iconView = view;
	}

	public static TextView getNameView(MapCardActivity activity)
	{
		return activity.nameView;
	}

	public static void setNameView(MapCardActivity activity, TextView view)
	{
		activity.nameView = view;
	}

	public static TextView getAddressView(MapCardActivity activity)
	{
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view)
	{
		activity.addressView = view;
	}

	public static TextView getDetailView(MapCardActivity activity)
	{
		return activity.detailView;
	}

	public static void setDetailView(MapCardActivity activity, TextView view)
	{
		activity.detailView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity)
	{
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view)
	{
		activity.phoneView = view;
	}

	public static RelativeLayout getDialLayout(MapCardActivity activity)
	{
		return activity.dialLayout;
	}

	public static void setDialLayout(MapCardActivity activity, RelativeLayout layout)
	{
		activity.dialLayout = layout;
	}
}
