/*
 * Holds an action's form in a vertical container inside a ScrollView. init stores the activity and
 * the request, shows a LoadingDialog and runs an ActionLoader on a new thread. refreshContent
 * clears the container and entries, then runs ActionViewBuilder on the main-looper handler.
 * addGroup adds a row and records it in entries; openItem later reads the check boxes and inputs
 * back from those entries to build the values that ResultLoaderThread sends. A load requested
 * before the form is ready is parked in title, sourceId and params with pending set, and is read
 * back through isPending and the getters.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionLoader;
import unnamed.ActionMenuData;
import unnamed.ActionState;
import unnamed.ActionViewBuilder;
import unnamed.ApiClient;
import unnamed.CharCountWatcher;
import unnamed.CheckBoxLayout;
import unnamed.FirstItemClickListener;
import unnamed.ImageClickListener;
import unnamed.InputLayout;
import unnamed.ItemDialogClickListener;
import unnamed.ItemLayout;
import unnamed.LoadingDialog;
import unnamed.ResultLoaderThread;
import unnamed.StringPair;
import unnamed.ViewEntry;

/**
 * An action's form: its rows (items, check boxes, an input, images) and buttons, loaded from the
 * server. A button sends what the rows hold with its action (ResultLoaderThread).
 */
public class ActionView extends LinearLayout
{
	/**
	 * Bound to the main looper, so refreshContent can be called from the loader thread and still
	 * touch views.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	private BaseActivity activity;
	private ActionItem request;
	private ActionState state;
	private final ScrollView scroll;
	private final LinearLayout container;
	/**
	 * One entry per row that addGroup adds, in order. It is cleared together with the container,
	 * so openItem only sees rows that are still shown.
	 */
	private final ArrayList<ViewEntry> entries = new ArrayList<ViewEntry>();
	private LoadingDialog progressDialog;
	/**
	 * False until setReady(true); before that, load only records its arguments.
	 */
	private boolean ready;
	private boolean pending;
	private String title;
	private String sourceId;
	private String params;

	public ActionView(Context context)
	{
		super(context);
		scroll = new ScrollView(context);
		container = new LinearLayout(context);
		container.setOrientation(VERTICAL);
		scroll.addView(container);
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void init(BaseActivity activity, ActionItem item)
	{
		this.activity = activity;
		request = item;
		// Created once in init and reused by load, openItem and, through getProgressDialog, by
		// others.
		progressDialog = LoadingDialog.create(activity);
		progressDialog.show();
		new Thread(createLoader(this)).start();
	}

	/**
	 * Loads the form again for another source, once the form is ready.
	 */
	public void load(String title, String sourceId, String params)
	{
		if (!ready)
		{
			// Only the latest early call is kept; its arguments overwrite any earlier pending
			// ones.
			pending = true;
			this.title = title;
			this.sourceId = sourceId;
			this.params = params;
			return;
		}
		activity.setTitleBar(title, null);
		// Changes the ActionItem given to init in place, so the new loader reads the new source
		// and parameters from it.
		request.sourceId = sourceId;
		request.actionParam = params;
		progressDialog.show();
		new Thread(createLoader(this)).start();
	}

	/**
	 * The actions that an unsuccessful answer offers, a reload unless more can be loaded, and
	 * finish.
	 */
	public void showMenu(ActionMenuData menu)
	{
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		for (ActionItem item : menu.items)
		{
			labels.add(item.title);
		}
		// Example: two items with canLoadMore false give the labels a, b, reload, finish; with
		// canLoadMore true they give a, b, finish. ItemDialogClickListener receives the same array
		// to match the tapped index.
		if (!menu.canLoadMore)
		{
			labels.add(activity.getString(R.string.reload));
		}
		labels.add(activity.getString(R.string.finish));
		CharSequence[] choices = labels.toArray(new CharSequence[0]);
		new AlertDialog.Builder(activity).setTitle(menu.message).setItems(choices, new ItemDialogClickListener(this, menu, choices)).show();
	}

	/**
	 * Sends what the form's check boxes and inputs hold with the action, and shows its result.
	 */
	public static void openItem(ActionView view, Context context, ActionItem item, ArrayList groups)
	{
		ArrayList<StringPair> values = new ArrayList<StringPair>();
		for (ViewEntry entry : view.entries)
		{
			if (entry.view instanceof CheckBoxLayout)
			{
				// A check box sends "1" or "0" and an input sends its text; item and image rows
				// add no value.
				values.add(new StringPair(view, entry.item.name, ((CheckBoxLayout) entry.view).checkBox.isChecked() ? "1" : "0"));
			}
			else if (entry.view instanceof InputLayout)
			{
				values.add(new StringPair(view, entry.item.name, ((InputLayout) entry.view).editText.getText().toString()));
			}
		}
		// The dialog is shown here and handed to the thread along with the values.
		view.progressDialog.show();
		new ResultLoaderThread(values.toArray(new StringPair[0]), view.activity, item, "", null, view.progressDialog).start();
	}

	public static void addGroup(ActionView view, LinearLayout container, ActionGroup group, int index)
	{
		BaseActivity activity = view.activity;
		// The bar height in pixels serves as both the width and the height of row icons.
		int size = activity.getResources().getDimensionPixelSize(R.dimen.bar_height);
		View row;
		// Type 1 is an item button, 2 a check box, 3 an input with a button; any other type is an
		// image loaded from the group's sourceId.
		switch (group.type)
		{
			case 1:
				ItemLayout item = new ItemLayout(view, activity);
				item.button.setText(group.title);
				item.button.setOnClickListener(new FirstItemClickListener(view, group));
				activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, group.iconUrl, size), item.icon, null, size, size, null, 0);
				row = item;
				break;
			case 2:
				CheckBoxLayout check = new CheckBoxLayout(view, activity);
				check.checkBox.setText(group.title);
				row = check;
				break;
			case 3:
				InputLayout input = new InputLayout(view, activity);
				input.editText.setHint(group.title);
				input.editText.addTextChangedListener(new CharCountWatcher(view, input));
				input.button.setOnClickListener(new FirstItemClickListener(view, group));
				activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, group.iconUrl, size), input.icon, null, size, size, null, 0);
				row = input;
				break;
			default:
				ImageView image = new ImageView(activity);
				image.setId(R.id.image_image);
				image.setOnClickListener(new ImageClickListener(view, group));
				// The image is screen-wide and half as tall; for example, a screenWidth of 720
				// loads 720 by 360.
				activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, group.sourceId, activity.screenWidth, activity.screenWidth / 2), image, activity.defaultImage, activity.screenWidth, activity.screenWidth / 2, null, 0);
				row = image;
				break;
		}
		container.addView(row);
		// The entry keeps the group and the row, so openItem can pair each value with the group's
		// name.
		view.entries.add(new ViewEntry(group, row, index));
	}

	/**
	 * A form of another mode lists its rows' titles.
	 */
	public static void addState(ActionView view, LinearLayout container, ActionState state)
	{
		// These title rows are not added to entries, so openItem sends nothing for them.
		for (ActionGroup group : state.groups)
		{
			TextView row = new TextView(view.activity);
			row.setText(group.title);
			container.addView(row);
		}
	}

	public static Runnable createLoader(ActionView view)
	{
		return new ActionLoader(view);
	}

	/** Builds the rows of the loaded form afresh. */
	public static void refreshContent(final ActionView view)
	{
		view.handler.post(new Runnable()
		{
			public void run()
			{
				// The container and entries are cleared together, so entries never refers to
				// removed views.
				view.container.removeAllViews();
				view.entries.clear();
				new ActionViewBuilder(view).run();
			}
		});
	}

	/** Back to the top of the form. */
	public static void resetContainer(ActionView view)
	{
		view.scroll.scrollTo(0, 0);
	}

	public static LoadingDialog getProgressDialog(ActionView view)
	{
		return view.progressDialog;
	}

	public static BaseActivity getActivity(ActionView view)
	{
		return view.activity;
	}

	public static ActionItem getRequest(ActionView view)
	{
		return view.request;
	}

	public static void setListResult(ActionView view, ActionState state)
	{
		view.state = state;
	}

	public static ActionState getState(ActionView view)
	{
		return view.state;
	}

	public static LinearLayout getContainer(ActionView view)
	{
		return view.container;
	}

	public static void setReady(ActionView view, Boolean ready)
	{
		// The Boolean is unboxed here, so passing null throws.
		view.ready = ready;
	}

	public static boolean isPending(ActionView view)
	{
		return view.pending;
	}

	public static void setPending(ActionView view, Boolean pending)
	{
		view.pending = pending;
	}

	public static String getTitle(ActionView view)
	{
		return view.title;
	}

	public static String getSourceId(ActionView view)
	{
		return view.sourceId;
	}

	public static String getParams(ActionView view)
	{
		return view.params;
	}
}
