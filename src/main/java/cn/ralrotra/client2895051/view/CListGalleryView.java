/*
 * bind takes the first list result. It stores the activity and the request, sizes images to a
 * third of the screen width, fills categories and sets the three adapters. show then copies
 * entries into bannerItems and groups into galleryItems and notifies all three adapters. reload
 * goes back to page 1 with refresh set and runs loadTask on a new thread, which calls
 * ApiClient.fetchList and posts back through GalleryHandler: it shows a successful result, shows
 * the menu for an unsuccessful one, and dismisses the dialog in every case. The adapters and
 * listeners are given this view and reach its state through the static accessors; setCategory
 * switches the request to a category before a reload.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ApiClient;
import unnamed.BannerAdapter;
import unnamed.CategoryAdapter;
import unnamed.DensityUtil;
import unnamed.GalleryDialogClickListener;
import unnamed.GalleryHandler;
import unnamed.GalleryImageAdapter;
import unnamed.LoadingDialog;

/**
 * An action's list as a banner carousel of its entries, a strip of its categories and a gallery of
 * its images. A category or an image loads the list again for itself; an unsuccessful answer shows
 * its menu.
 */
public class CListGalleryView extends LinearLayout
{
	private BaseActivity activity;
	private ActionItem request;
	/**
	 * Both raw lists are read by the adapters through the getters and are refilled by each show.
	 */
	private final ArrayList bannerItems = new ArrayList();
	private final ArrayList galleryItems = new ArrayList();
	/**
	 * Filled only in bind, so later reloads keep the categories from the first answer.
	 */
	private final ArrayList<ActionItem> categories = new ArrayList<ActionItem>();
	private final GalleryHandler handler = new GalleryHandler(this);
	private final Gallery banner;
	private final GridView categoryStrip;
	private final Gallery gallery;
	private LoadingDialog loadingDialog;
	private int selectedIndex;
	/**
	 * Starts at 1, reload resets it to 1, and setPage lets other classes change it.
	 */
	private int page = 1;
	private boolean refresh;
	private int imageWidth;

	private final Runnable loadTask = new Runnable()
	{
		public void run()
		{
			try
			{
				final ActionListResult result = ApiClient.fetchList(activity, request, "", page, 0, refresh);
				handler.post(new Runnable()
				{
					public void run()
					{
						// The dialog is dismissed on success, on an unsuccessful answer and on an
						// exception, so it never stays up; an exception shows nothing else.
						loadingDialog.dismiss();
						if (result.menuData.success)
						{
							show(result);
						}
						else
						{
							showMenu(result);
						}
					}
				});
			}
			catch (Exception e)
			{
				ApiClient.log("CListGalleryView", "list: " + e);
				handler.post(new Runnable()
				{
					public void run()
					{
						loadingDialog.dismiss();
					}
				});
			}
		}
	};

	public CListGalleryView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		banner = new Gallery(context);
		banner.setId(R.id.gallery);
		addView(banner);
		categoryStrip = new GridView(context);
		categoryStrip.setId(R.id.list);
		addView(categoryStrip);
		gallery = new Gallery(context);
		gallery.setId(R.id.gallery_gallery);
		gallery.setSpacing(DensityUtil.dipToPx(context, 4));
		addView(gallery);
	}

	public void bind(BaseActivity activity, ActionItem item, ActionListResult result)
	{
		this.activity = activity;
		request = item;
		// getImageHeight returns this same value, so gallery images are square; a screen 1080 wide
		// gives 360 by 360.
		imageWidth = activity.screenWidth / 3;
		loadingDialog = LoadingDialog.create(activity);
		categories.addAll(result.categories);
		banner.setAdapter(new BannerAdapter(this, activity));
		// With no categories the strip still gets one column; four categories give four columns in
		// a single row.
		categoryStrip.setNumColumns(Math.max(1, categories.size()));
		categoryStrip.setAdapter(new CategoryAdapter(this, categories));
		gallery.setAdapter(new GalleryImageAdapter(this, activity));
		show(result);
	}

	private void show(ActionListResult result)
	{
		bannerItems.clear();
		bannerItems.addAll(result.entries);
		galleryItems.clear();
		galleryItems.addAll(result.groups);
		((BaseAdapter) banner.getAdapter()).notifyDataSetChanged();
		((BaseAdapter) categoryStrip.getAdapter()).notifyDataSetChanged();
		((BaseAdapter) gallery.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * The actions that an unsuccessful answer offers, then a reload.
	 */
	private void showMenu(ActionListResult result)
	{
		// One slot more than the items, for the reload; two items give three labels.
		CharSequence[] labels = new CharSequence[result.menuData.items.size() + 1];
		for (int i = 0; i < result.menuData.items.size(); i++)
		{
			labels[i] = result.menuData.items.get(i).title;
		}
		labels[labels.length - 1] = activity.getString(R.string.reload);
		new AlertDialog.Builder(activity).setTitle(result.menuData.message).setItems(labels, new GalleryDialogClickListener(this, result.menuData, activity, labels)).show();
	}

	public static void setCategory(CListGalleryView view, ActionItem category)
	{
		// indexOf matches with equals and gives -1 for a category that isn't in the list.
		view.selectedIndex = view.categories.indexOf(category);
		// The next reload fetches the list for this category.
		view.request = category;
	}

	public static void reload(CListGalleryView view)
	{
		// reload always restarts at page 1 with refresh set, and shows the dialog before the
		// thread starts.
		view.page = 1;
		view.refresh = true;
		view.loadingDialog.show();
		new Thread(view.loadTask).start();
	}

	public static BaseActivity getHostActivity(CListGalleryView view)
	{
		return view.activity;
	}

	public static int getSelectedIndex(CListGalleryView view)
	{
		return view.selectedIndex;
	}

	public static void setPage(CListGalleryView view, int page)
	{
		view.page = page;
	}

	public static ActionItem getRequest(CListGalleryView view)
	{
		return view.request;
	}

	public static void setRefresh(CListGalleryView view, boolean refresh)
	{
		view.refresh = refresh;
	}

	public static void setLoadingDialog(CListGalleryView view, LoadingDialog dialog)
	{
		view.loadingDialog = dialog;
	}

	public static LoadingDialog getLoadingDialog(CListGalleryView view)
	{
		return view.loadingDialog;
	}

	public static Runnable getLoadTask(CListGalleryView view)
	{
		return view.loadTask;
	}

	public static ArrayList getGalleryItems(CListGalleryView view)
	{
		return view.galleryItems;
	}

	public static ArrayList getBannerItems(CListGalleryView view)
	{
		return view.bannerItems;
	}

	public static int getImageWidth(CListGalleryView view)
	{
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view)
	{
		// Returns the width, so each image's height equals its width.
		return view.imageWidth;
	}
}
