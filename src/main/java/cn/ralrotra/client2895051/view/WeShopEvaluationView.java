/*
 * The constructor inflates the layout and seeds the picture grid with one item that has no
 * picture. It also wires Send, registers the view for activity results, and starts
 * EvaluationContext on a worker thread with the order's actionParam; that load reports back
 * through showGoods or showError. Pictures picked elsewhere arrive in onActivityResult and replace
 * both selectedPics and the grid items. send gathers the text and the picture names, posts them
 * off the main thread, and then shows the server's message, or a load-failure text, as a toast.
 */
package cn.ralrotra.client2895051.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.ApiClient;
import unnamed.EvaluationContext;
import unnamed.EvaluationDismissListener;
import unnamed.EvaluationPicAdapter;
import unnamed.EvaluationPicItem;
import unnamed.HttpClient;
import unnamed.ItemInfo;
import unnamed.LoginResult;
import unnamed.MessageUtil;
import unnamed.ServerConfig;
import unnamed.StringPair;

/**
 * The evaluation of an order (its actionParam): what was bought, the words, and a grid of
 * pictures (the add cell picks more); Send stores them with the order.
 */
public class WeShopEvaluationView extends LinearLayout implements ActivityResultListener
{
	private final BaseActivity activity;
	private final ActionItem order;
	private final ArrayList<ItemInfo.Goods> coverInfos = new ArrayList<ItemInfo.Goods>();
	/**
	 * Picks from the last picker result; send reads these, not the grid items.
	 */
	private final ArrayList<Uri> selectedPics = new ArrayList<Uri>();
	/**
	 * Grid items: one per selected picture, then one item with no picture, which the constructor
	 * and onActivityResult keep last.
	 */
	private final ArrayList<EvaluationPicItem> pictures = new ArrayList<EvaluationPicItem>();
	private final EvaluationPicAdapter adapter;

	public WeShopEvaluationView(BaseActivity activity, ActionItem order)
	{
		super(activity);
		this.activity = activity;
		this.order = order;
		inflate(activity, R.layout.evaluation, this);
		// The grid starts with just that trailing item.
		pictures.add(new EvaluationPicItem(3, null));
		adapter = new EvaluationPicAdapter(this, pictures);
		((GridView) findViewById(R.id.grid_grid)).setAdapter(adapter);
		findViewById(R.id.btn_transmit).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				send();
			}
		});
		activity.registerListener(this);
		// Loads the order's details off the main thread, using actionParam.
		new Thread(new EvaluationContext(this, order.actionParam)).start();
	}

	/** The pictures that the picker hands back. */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only this request code with RESULT_OK is handled; a cancelled or other result leaves the
		// pictures as they are.
		if (requestCode == 60234 && resultCode == Activity.RESULT_OK)
		{
			// Copied into a new list, so the lists below do not share the intent's list.
			ArrayList<Uri> picked = new ArrayList<Uri>(data.<Uri>getParcelableArrayListExtra("SelectedPics"));
			selectedPics.clear();
			selectedPics.addAll(picked);
			// Rebuilt from scratch, so a new pick replaces the earlier one instead of adding to
			// it; picking two pictures gives three grid items.
			pictures.clear();
			for (Uri picture : picked)
			{
				pictures.add(new EvaluationPicItem(1, picture));
			}
			pictures.add(new EvaluationPicItem(3, null));
			adapter.notifyDataSetChanged();
		}
	}

	private void send()
	{
		final ArrayList<StringPair> values = new ArrayList<StringPair>();
		values.add(new StringPair(null, "Text", ((EditText) findViewById(R.id.status_editor)).getText().toString()));
		for (Uri picture : selectedPics)
		{
			values.add(new StringPair(null, "Picture", picture.getLastPathSegment()));
		}
		final String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/evaluation/EvaluationSend." + ServerConfig.pageExtension;
		new Thread(new Runnable()
		{
			public void run()
			{
				String message;
				try
				{
					// A single leading & is stripped from actionParam before the common parameters
					// are appended, so &orderId=5 becomes orderId=5.
					LoginResult result = new LoginResult(HttpClient.requestWithParams(activity, url, order.actionParam.replaceFirst("^&", "") + ServerConfig.getCommonParams(activity), values.toArray(new StringPair[0])));
					message = result.status.message;
				}
				catch (Exception e)
				{
					ApiClient.log("WeShopEvaluationView", String.valueOf(e));
					// Any failure shows the generic load-failed text in place of the server's
					// message.
					message = activity.getString(R.string.load_failed);
				}
				final String text = message;
				// A toast must be shown from the main thread, so the message is posted there.
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
					}
				});
			}
		}).start();
	}

	public static void showGoods(WeShopEvaluationView view, ItemInfo.Goods goods)
	{
		// Each call adds to coverInfos, but the title shows only the latest goods.
		view.coverInfos.add(goods);
		((TextView) view.findViewById(R.id.item_title)).setText(goods.title);
	}

	public static void showError(WeShopEvaluationView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new EvaluationDismissListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopEvaluationView view)
	{
		return view.activity;
	}

	public static ArrayList<ItemInfo.Goods> getCoverInfos(WeShopEvaluationView view)
	{
		return view.coverInfos;
	}

	public static ArrayList<Uri> getSelectedPics(WeShopEvaluationView view)
	{
		return view.selectedPics;
	}
}
