/*
 * Fills an inflated item layout from an ItemInfo. bind wires the menu button and shows the given
 * info at once. loadTask, run by other code on a worker thread, fetches the item again by its
 * sourceId and posts the new ItemInfo back to show on the main thread. Each show rebinds every
 * part, including a new CommodityHolder for the action and share buttons and a new grid adapter
 * over gridItems. The static accessors let those helpers reach the activity, the grid items, the
 * load task and the current info's actions.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActionMenuDialogListener;
import unnamed.ApiClient;
import unnamed.CommodityDetailAdapter;
import unnamed.CommodityHolder;
import unnamed.HttpClient;
import unnamed.ItemInfo;
import unnamed.MessageUtil;
import unnamed.ServerConfig;

/**
 * A shop item: its image, title and price, its grid of actions, its first and second actions,
 * share, and a menu of the actions its answer offers.
 */
public class CommodityDetailPageView extends LinearLayout
{
	private BaseActivity activity;
	private ActionItem request;
	private ItemInfo info;
	/**
	 * Raw list, copied from the current info's gridItems on each show; CommodityDetailAdapter can
	 * reach it through getGridItems.
	 */
	private final ArrayList gridItems = new ArrayList();
	private final Runnable loadTask = new Runnable()
	{
		public void run()
		{
			try
			{
				// Builds the details address from the base URL, the page extension, the item's
				// sourceId and the common parameters, then parses the response into an ItemInfo on
				// this worker thread.
				final ItemInfo loaded = new ItemInfo(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "") + "/weshop/item/WsItemDetails." + ServerConfig.pageExtension + "?itemId=" + request.sourceId + ServerConfig.getCommonParams(activity), 0, false, false));
				// show touches views, so it is posted to the main thread.
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						show(loaded);
					}
				});
			}
			catch (Exception e)
			{
				// On failure, the page keeps showing the info it had.
				ApiClient.log("CommodityDetailPageView", String.valueOf(e));
			}
		}
	};

	public CommodityDetailPageView(Context context)
	{
		super(context);
		inflate(context, R.layout.commodity_detail, this);
	}

	public void bind(BaseActivity activity, ActionItem item, ItemInfo info)
	{
		this.activity = activity;
		request = item;
		findViewById(R.id.menu).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				showMenu();
			}
		});
		// info must be non-null, because show reads its goods and actions directly.
		show(info);
	}

	private void show(ItemInfo info)
	{
		// Stored first, so showMenu and the action accessors use the info now on screen.
		this.info = info;
		int size = activity.screenWidth;
		// The image is the full screen width and half as tall, so a 720-pixel width gives 720×360;
		// only the goods' first image is used.
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, info.goods.images[0], size, size / 2), (ImageView) findViewById(R.id.image_image), activity.defaultImage, size, size / 2, null, 0);
		((TextView) findViewById(R.id.article_title)).setText(info.goods.title);
		((TextView) findViewById(R.id.article_saleprice)).setText(activity.getString(R.string.unit_rmb) + info.goods.price);
		((TextView) findViewById(R.id.btn_create_entry)).setText(info.firstAction.title);
		((TextView) findViewById(R.id.btn_change)).setText(info.secondAction.title);
		// A new holder is made on each show, so the buttons are wired to the latest info.
		new CommodityHolder(activity, this, info).attach(findViewById(R.id.btn_create_entry), findViewById(R.id.btn_change), findViewById(R.id.share));
		// Cleared before adding, so a reload replaces the grid items instead of appending to them.
		gridItems.clear();
		gridItems.addAll(info.gridItems);
		((GridView) findViewById(R.id.grid_grid)).setAdapter(new CommodityDetailAdapter(this, activity));
	}

	/** The actions that the answer offers, and a reload unless it is finished. */
	private void showMenu()
	{
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		for (ActionItem item : info.status.items)
		{
			labels.add(item.title);
		}
		// One label per offered action, then a reload label only while the status is not finished.
		if (!info.status.isFinished)
		{
			labels.add(activity.getString(R.string.reload));
		}
		CharSequence[] choices = labels.toArray(new CharSequence[0]);
		// The listener gets the status and the same labels, which follow status.items in order.
		new AlertDialog.Builder(activity).setTitle(info.goods.title).setItems(choices, new ActionMenuDialogListener(this, info.status, activity, choices)).show();
	}

	public static ArrayList getGridItems(CommodityDetailPageView view)
	{
		return view.gridItems;
	}

	public static Runnable getLoadTask(CommodityDetailPageView view)
	{
		return view.loadTask;
	}

	public static BaseActivity getActivity(CommodityDetailPageView view)
	{
		return view.activity;
	}

	public static ActionItem getFirstAction(CommodityDetailPageView view)
	{
		return view.info.firstAction;
	}

	public static ActionItem getSecondAction(CommodityDetailPageView view)
	{
		return view.info.secondAction;
	}

	public static ActionItem getShareAction(CommodityDetailPageView view)
	{
		return view.info.shareAction;
	}
}
