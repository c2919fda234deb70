/*
 * addModulePage clears the previous page and its state lists, replaces the roller timer, and asks
 * createModule for one view per module, in order. createModule reads the module's Style, Elements
 * and Items, then picks the view by Type. An unknown Type, or an Image with no elements, yields
 * null and is skipped. Helper objects are given this layout and reach its loader, placeholder,
 * colour scheme, state lists and roller index through the static accessors. The roller runs on the
 * daemon timer, while the Banner and Gallery loops each run on a daemon thread of their own.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

import cn.ralrotra.client2895051.R;
import unnamed.ApiClient;
import unnamed.AutoScrollGalleryTask;
import unnamed.AutoScrollSelectorTask;
import unnamed.AutoSlideTask;
import unnamed.ColorScheme;
import unnamed.FrameTextRow;
import unnamed.GalleryItemView;
import unnamed.GalleryPageView;
import unnamed.GridContainerView;
import unnamed.ImageFrameView;
import unnamed.ImageLoader;
import unnamed.InflatedLayoutView;
import unnamed.InputRowView;
import unnamed.ItemAdapter;
import unnamed.ItemClickOpenListener;
import unnamed.ListContainerView;
import unnamed.ListCreator;
import unnamed.ListItemOpenListener;
import unnamed.ListPageView;
import unnamed.ModuleConfig;
import unnamed.ModuleElement;
import unnamed.ModuleItem;
import unnamed.ModuleItemAdapter;
import unnamed.OpenCategoryClickListener;
import unnamed.OpenEntryClickListener;
import unnamed.OpenFirstClickListener;
import unnamed.OpenItemClickListener;
import unnamed.ResultArray;
import unnamed.RollerContainerView;
import unnamed.RollerHandler;
import unnamed.SearchClickListener;
import unnamed.SearchUrl;
import unnamed.SelectionStateListener;
import unnamed.StyledTextCell;
import unnamed.TextStyle;

/**
 * A module page: one view per module of its config, top to bottom, each built from the module's
 * elements or items and its style. Galleries and the roller step by themselves every 3 seconds.
 */
public final class ModulePageLayout extends LinearLayout
{
	/**
	 * The roller timer's period; its first run has no delay.
	 */
	private static final long STEP_MILLIS = 3000;
	/** Row backgrounds of colour tones 1 to 7; tones 5 to 7 are dark and take white text. */
	private static final int[] TONES = {0, 0xFFE3F2FD, 0xFFE8F5E9, 0xFFFFF3E0, 0xFFFCE4EC, 0xFF37474F, 0xFF1565C0, 0xFF2E7D32};

	/** The roller's handler, which AutoSlideTask ticks. */
	public Handler handler;
	private final ImageLoader imageLoader = new ImageLoader();
	private final Drawable placeholder;
	private final ColorScheme colorScheme = new ColorScheme();
	/**
	 * isLocked is true while any entry is true; this list and firstItemStates are both cleared at
	 * each rebuild.
	 */
	private final ArrayList<Boolean> touchStates = new ArrayList<Boolean>();
	private final ArrayList<Boolean> firstItemStates = new ArrayList<Boolean>();
	/**
	 * Reset to 0 whenever a Roller module is built, and moved through the static accessors below.
	 */
	private int rollerIndex;
	/**
	 * Replaced at each build; Timer(true) runs on a daemon thread, so it does not keep the process
	 * alive.
	 */
	private Timer timer;

	public ModulePageLayout(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		placeholder = context.getResources().getDrawable(R.drawable.default_image);
	}

	/**
	 * Builds the page; false when the config can't be read or holds no module this page knows.
	 */
	public boolean addModulePage(ModuleConfig config, Object unused)
	{
		removeAllViews();
		touchStates.clear();
		firstItemStates.clear();
		if (timer != null)
		{
			// Cancelling the old timer drops the previous page's scheduled roller task before the
			// new page is built.
			timer.cancel();
		}
		timer = new Timer(true);
		try
		{
			for (SearchUrl module : config.modules)
			{
				View view = createModule(module);
				if (view != null)
				{
					addView(view);
				}
			}
		}
		catch (Exception e)
		{
			ApiClient.log("ModulePageLayout", "module page: " + e);
			// One failing module discards the whole page, so the caller gets false rather than a
			// partial page.
			removeAllViews();
		}
		// True only when at least one module produced a view, so a config whose modules all yield
		// null also returns false.
		return getChildCount() > 0;
	}

	private View createModule(SearchUrl module) throws Exception
	{
		Context context = getContext();
		// A module without a Style gives TextStyle an empty object.
		TextStyle style = new TextStyle(module.has("Style") ? module.getObject("Style") : new SearchUrl("{}"));
		ArrayList<ModuleElement> elements = new ArrayList<ModuleElement>();
		ArrayList<ModuleItem> items = new ArrayList<ModuleItem>();
		if (module.has("Elements"))
		{
			ResultArray array = module.getArray("Elements");
			for (int i = 0; i < array.items.size(); i++)
			{
				elements.add(new ModuleElement(array.get(i)));
			}
		}
		if (module.has("Items"))
		{
			ResultArray array = module.getArray("Items");
			for (int i = 0; i < array.items.size(); i++)
			{
				items.add(new ModuleItem(array.get(i)));
			}
		}
		String type = module.getString("Type");
		if (type.equals("Banner"))
		{
			GalleryPageView banner = new GalleryPageView(this, context);
			// The number given to ItemAdapter differs by module: 2 for Banner, 0 for Gallery, and
			// 1 for Grid and ImageList.
			banner.gallery.setAdapter(new ItemAdapter(this, context, elements, 2, style));
			banner.gallery.setOnItemSelectedListener(new SelectionStateListener(this, banner));
			banner.gallery.setOnItemClickListener(new ItemClickOpenListener(this, elements));
			banner.pointView.setPageCount(elements.size());
			startLoop(new AutoScrollSelectorTask(this, banner, elements));
			return banner;
		}
		if (type.equals("Gallery"))
		{
			GalleryItemView gallery = new GalleryItemView(this, context);
			gallery.gallery.setAdapter(new ItemAdapter(this, context, elements, 0, style));
			gallery.gallery.setOnItemClickListener(new ItemClickOpenListener(this, elements));
			startLoop(new AutoScrollGalleryTask(this, gallery, elements, style));
			return gallery;
		}
		if (type.equals("Grid"))
		{
			GridContainerView grid = new GridContainerView(this, context);
			// A columnCount of 0 or less still gives one column.
			grid.gridView.setNumColumns(Math.max(1, style.columnCount));
			grid.gridView.setAdapter(new ItemAdapter(this, context, elements, 1, style));
			grid.gridView.setOnItemClickListener(new ListItemOpenListener(this, elements));
			return grid;
		}
		if (type.equals("ImageList"))
		{
			ListPageView list = new ListPageView(this, context);
			list.listView.setAdapter(new ItemAdapter(this, context, elements, 1, style));
			list.listView.setOnItemClickListener(new ListItemOpenListener(this, elements));
			return list;
		}
		if (type.equals("List"))
		{
			ListContainerView list = new ListContainerView(this, context);
			list.listView.setAdapter(new ModuleItemAdapter(this, context, items, style));
			return list;
		}
		if (type.equals("Roller"))
		{
			RollerContainerView roller = new RollerContainerView(this, context);
			rollerIndex = 0;
			// Only one handler and one roller index are kept, so a second Roller module on a page
			// replaces those of the first.
			handler = new RollerHandler(this, items.size(), roller, style, new ListCreator(this, context, items, style), null);
			// Delay 0, so the first step comes at once and then one every 3000 ms.
			timer.schedule(new AutoSlideTask(this), 0, STEP_MILLIS);
			return roller;
		}
		if (type.equals("Text"))
		{
			LinearLayout rows = new LinearLayout(context);
			rows.setOrientation(VERTICAL);
			for (ModuleElement element : elements)
			{
				FrameTextRow row = new FrameTextRow(this, context);
				row.textView.setText(Html.fromHtml(element.title));
				row.setOnClickListener(new OpenItemClickListener(this, element));
				rows.addView(row);
			}
			return rows;
		}
		if (type.equals("StyledText"))
		{
			LinearLayout rows = new LinearLayout(context);
			rows.setOrientation(VERTICAL);
			LinearLayout row = null;
			// With 3 columns and 7 elements, new rows start at i = 0, 3 and 6, giving rows of 3, 3
			// and 1 cells.
			int columns = Math.max(1, style.columnCount);
			for (int i = 0; i < elements.size(); i++)
			{
				if (i % columns == 0)
				{
					row = new LinearLayout(context);
					rows.addView(row);
				}
				// Only the first cell gets true.
				StyledTextCell cell = new StyledTextCell(this, context, style, i == 0);
				cell.textView.setText(elements.get(i).title);
				cell.setOnClickListener(new OpenCategoryClickListener(this, elements.get(i)));
				row.addView(cell);
			}
			return rows;
		}
		if (type.equals("Image") && elements.size() > 0)
		{
			ImageFrameView image = new ImageFrameView(this, context);
			int width = getScreenWidth(this);
			// Half the screen width: a 1080-pixel screen gives a 540-pixel-high image, and the
			// same 1080 by 540 is asked of the server.
			image.imageView.getLayoutParams().height = width / 2;
			imageLoader.loadImage(context, ApiClient.buildImageUrl(context, elements.get(0).imageUrl, width, width / 2), image.imageView, placeholder, width, width / 2, null, 0);
			image.imageView.setOnClickListener(new OpenEntryClickListener(this, elements.get(0)));
			return image;
		}
		if (type.equals("Buttons"))
		{
			LinearLayout row = new LinearLayout(context);
			// On a 1080-pixel screen with 3 elements this is 1080 / max(4, 3) / 2 = 135 pixels;
			// with 6 elements it is 90. Each button then takes an equal share of the row through
			// weight 1.
			int size = getScreenWidth(this) / Math.max(4, elements.size()) / 2;
			for (ModuleElement element : elements)
			{
				ImgTxtButton button = new ImgTxtButton(context);
				button.text.setText(element.title);
				imageLoader.loadImage(context, ApiClient.buildImageUrl(context, element.imageUrl, size), button.image, placeholder, size, size, null, 0);
				button.setOnClickListener(new OpenFirstClickListener(this, element));
				row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
			return row;
		}
		if (type.equals("Search"))
		{
			InputRowView search = new InputRowView(this, context);
			// A module without a Hint leaves the field's hint empty.
			search.input.setHint(module.has("Hint") ? module.getString("Hint") : "");
			search.label.setText(R.string.search_title);
			search.label.setOnClickListener(new SearchClickListener(this, search, style));
			return search;
		}
		if (type.equals("Layout"))
		{
			return new InflatedLayoutView(this, context, module.getString("Layout"));
		}
		return null;
	}

	private static void startLoop(Runnable task)
	{
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	public static Context getOwner(ModulePageLayout layout)
	{
		return layout.getContext();
	}

	public static ArrayList<Boolean> getTouchStates(ModulePageLayout layout)
	{
		return layout.touchStates;
	}

	/** Locked while a gallery of the page is being touched. */
	public static boolean isLocked(ModulePageLayout layout)
	{
		return layout.touchStates.contains(true);
	}

	public static ArrayList<Boolean> getFirstItemStates(ModulePageLayout layout)
	{
		return layout.firstItemStates;
	}

	public static ColorScheme getColorScheme(ModulePageLayout layout)
	{
		return layout.colorScheme;
	}

	public static ImageLoader getImageLoader(ModulePageLayout layout)
	{
		return layout.imageLoader;
	}

	public static Drawable getPlaceholder(ModulePageLayout layout)
	{
		return layout.placeholder;
	}

	public static int getScreenWidth(ModulePageLayout layout)
	{
		// The whole display width in pixels, not the width of this layout.
		return layout.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getRollerIndex(ModulePageLayout layout)
	{
		return layout.rollerIndex;
	}

	public static void setRollerIndex(ModulePageLayout layout, int index)
	{
		layout.rollerIndex = index;
	}

	public static void incrementRollerIndex(ModulePageLayout layout)
	{
		// This only adds one; no bound against the item count is applied here.
		layout.rollerIndex++;
	}

	/**
	 * Gives the view the background of colour tones 1 to 7 and returns the text colour that reads
	 * on it; tone 0 and the alternating tones 8 and 9 keep the background and take dark text.
	 */
	public static int applyColorTone(ModulePageLayout layout, View view, int tone)
	{
		// TONES.length is 8, so tone 8 and above fall through, and index 0 is never used because
		// tone must be at least 1.
		if (tone >= 1 && tone < TONES.length)
		{
			view.setBackgroundColor(TONES[tone]);
			// Tone 6 sets 0xFF1565C0 and returns white; tone 2 sets 0xFFE8F5E9 and returns dark
			// grey.
			return tone >= 5 ? Color.WHITE : Color.DKGRAY;
		}
		return Color.DKGRAY;
	}
}
