/*
 * Hosts one screen built from the launching intent: onCreate reads the ActionItem, ListInfo,
 * ActionData and other extras, sets the title and adds one content view to touchLayer (or, for a
 * picture pick, none), chosen by the first branch that matches. The added view then calls back
 * through the registerListener overloads. The activity stores those listeners and passes its own
 * events on to them: refresh taps, resume, activity results, back and finish. Sizes come from the
 * display metrics once, at creation.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.component.LayoutRelative;
import cn.ralrotra.client2895051.view.ActionView;
import cn.ralrotra.client2895051.view.BaseMenuBar;
import cn.ralrotra.client2895051.view.CListFullView;
import cn.ralrotra.client2895051.view.CListGalleryView;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;
import cn.ralrotra.client2895051.view.CListGridView;
import cn.ralrotra.client2895051.view.CListMapView;
import cn.ralrotra.client2895051.view.CListView;
import cn.ralrotra.client2895051.view.CShakeView;
import cn.ralrotra.client2895051.view.ContentShowView;
import cn.ralrotra.client2895051.view.InnerWebView;
import cn.ralrotra.client2895051.view.WeShopDetailPageView;
import cn.ralrotra.client2895051.view.WeShopEvaluationView;
import cn.ralrotra.client2895051.view.WeShopLoginView;
import cn.ralrotra.client2895051.view.WeShopLogisticView;
import cn.ralrotra.client2895051.view.WeShopFinishView;
import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;
import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;
import cn.ralrotra.client2895051.view.WeShopMessageLastListView;
import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressAddView;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressDetailView;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;
import cn.ralrotra.client2895051.view.WeShopSelectCityView;
import unnamed.ActionCallback;
import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ActivityResultListener;
import unnamed.BackPressedListener;
import unnamed.ImageLoader;
import unnamed.FriendDynamicList;
import unnamed.ItemInfo;
import unnamed.MenuBarClickListener;
import unnamed.MessageLoadResult;
import unnamed.MessageUtil;
import unnamed.OnFinishListener;
import unnamed.OnResultListener;
import unnamed.RefreshCallback;

/**
 * The one screen that every list, page and shop view opens in: a title bar, with the side menu's
 * button, over the view that the intent's extras pick. The view registers its callbacks here.
 */
public class BaseActivity extends Activity
{
	/**
	 * displayWidth and screenWidth both hold widthPixels; displayHeight and screenHeight both hold
	 * heightPixels, screenHeight as a float.
	 */
	public int displayWidth;
	public int displayHeight;
	public int screenWidth;
	public float screenHeight;
	/**
	 * Pixel height read from the bar_height dimension resource.
	 */
	public int barHeight;
	public ImageLoader imageLoader = new ImageLoader();
	public Drawable defaultImage;
	/**
	 * Points at the same Drawable object as defaultImage; no separate avatar image is loaded.
	 */
	public Drawable defaultAvatar;
	/** The content layer, where the list views are added. */
	public LayoutRelative touchLayer;
	/**
	 * Set only when the ActionData branch of onCreate runs; onPrepareOptionsMenu shows a menu only
	 * while it is non-null.
	 */
	public ContentShowView article;
	/**
	 * Each of these lists keeps every listener registered with it, in order, and none is ever
	 * removed.
	 */
	private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<ActivityResultListener>();
	private final ArrayList<OnFinishListener> finishListeners = new ArrayList<OnFinishListener>();
	private final ArrayList<OnResultListener> resultCodeListeners = new ArrayList<OnResultListener>();
	private final ArrayList<RefreshCallback> refreshCallbacks = new ArrayList<RefreshCallback>();
	/**
	 * Holds one callback only: a later registration replaces the earlier one. backListener works
	 * the same way.
	 */
	private ActionCallback actionCallback;
	private BackPressedListener backListener;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set first, since every findViewById below (refresh, content,
		// menu_bar, menu_button, title) looks in it.
		setContentView(R.layout.base);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		barHeight = getResources().getDimensionPixelSize(R.dimen.bar_height);
		defaultImage = getResources().getDrawable(R.drawable.default_image);
		defaultAvatar = defaultImage;
		// A tap runs every registered RefreshCallback in turn; registerListener(RefreshCallback)
		// is what makes this button visible.
		findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				for (RefreshCallback callback : refreshCallbacks)
				{
					callback.refresh();
				}
			}
		});
		touchLayer = (LayoutRelative) findViewById(R.id.content);
		BaseMenuBar menuBar = new BaseMenuBar(this);
		((ViewGroup) findViewById(R.id.menu_bar)).addView(menuBar);
		// The menu button's listener holds the same bar that was just added to the menu_bar
		// container.
		findViewById(R.id.menu_button).setOnClickListener(new MenuBarClickListener(menuBar));
		// The intent's extras pick what the screen shows: the action's title, and its list, its
		// article or its web page.
		ActionItem actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// Without an ActionItem the title bar keeps the text the layout gives it.
		if (actionItem != null)
		{
			setTitleBar(actionItem.title, null);
		}
		ActionListResult list = (ActionListResult) getIntent().getSerializableExtra("ListInfo");
		ActionData content = (ActionData) getIntent().getSerializableExtra("ActionData");
		// Only the first matching branch runs, so ListInfo wins over every other extra. For
		// example, an intent with both ListInfo and ActionData shows the list and leaves article
		// null. If no branch matches, touchLayer stays empty.
		if (list != null)
		{
			touchLayer.addView(createListView(actionItem, list), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
		else if (getIntent().hasExtra("WeShopItemInfo"))
		{
			WeShopDetailPageView detail = new WeShopDetailPageView(this);
			touchLayer.addView(detail, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			detail.bind(this, actionItem, (ItemInfo) getIntent().getSerializableExtra("WeShopItemInfo"));
		}
		else if (content != null)
		{
			article = new ContentShowView(this);
			touchLayer.addView(article, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			// As with the detail page, the view is added before init, so it is already attached
			// when it fills itself.
			article.init(this, actionItem, content);
		}
		else if (actionItem != null && actionItem.type == MessageUtil.SHOP_LOGIN)
		{
			touchLayer.addView(new WeShopLoginView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.LOGISTICS)
		{
			touchLayer.addView(new WeShopLogisticView(this, actionItem));
		}
		else if (actionItem != null && actionItem.actionCode == MessageUtil.HOME_PAGE)
		{
			touchLayer.addView(new WeShopPersonalCenterView(this, actionItem));
		}
		else if (getIntent().hasExtra("FriendDynamicList"))
		{
			WeShopFriendDynamicView dynamics = new WeShopFriendDynamicView(this);
			dynamics.setData(this, (FriendDynamicList) getIntent().getSerializableExtra("FriendDynamicList"));
			touchLayer.addView(dynamics);
		}
		else if (getIntent().hasExtra("Message"))
		{
			WeShopMessageHistroyListView conversation = new WeShopMessageHistroyListView(this);
			conversation.setData(this, (MessageLoadResult) getIntent().getSerializableExtra("Message"), actionItem);
			touchLayer.addView(conversation);
		}
		else if (actionItem != null && actionItem.type == MessageUtil.ORDER)
		{
			touchLayer.addView(new WeShopOrderSubmitView(this, actionItem));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.ORDER_FINISHED)
		{
			touchLayer.addView(new WeShopFinishView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.MESSAGES)
		{
			touchLayer.addView(new WeShopMessageLastListView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.RECEIVERS)
		{
			touchLayer.addView(new WeShopReceiverAddressMgtView(this));
		}
		else if (actionItem != null && (actionItem.type == MessageUtil.ADD_RECEIVER || actionItem.type == MessageUtil.EDIT_RECEIVER))
		{
			touchLayer.addView(new WeShopReceiverAddressAddView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.SELECT_CITY)
		{
			touchLayer.addView(new WeShopSelectCityView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.RECEIVER_DETAIL)
		{
			touchLayer.addView(new WeShopReceiverAddressDetailView(this));
		}
		else if (actionItem != null && actionItem.type == MessageUtil.EVALUATION)
		{
			touchLayer.addView(new WeShopEvaluationView(this, actionItem));
		}
		else if (actionItem != null && actionItem.actionType == MessageUtil.PICK_PICTURES)
		{
			// No view is added: the screen starts the system picker and finishes itself when the
			// pick returns.
			pickPicture();
		}
		else if (actionItem != null && actionItem.type == MessageUtil.FORM)
		{
			ActionView form = new ActionView(this);
			touchLayer.addView(form, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			form.init(this, actionItem);
		}
		else if (actionItem != null && actionItem.type == MessageUtil.LINK)
		{
			InnerWebView browser = new InnerWebView(this);
			touchLayer.addView(browser, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			browser.init(this, actionItem);
		}
	}

	/**
	 * A form's page, where it names one, opens as a link.
	 */
	public void load(String url, Object param)
	{
		// A null or empty url does nothing.
		if (url != null && url.length() > 0)
		{
			MessageUtil.openUrl(this, url, param);
		}
	}

	/**
	 * An article shows its title, where it has one, in the title bar.
	 */
	public void showContent(ActionData content)
	{
		// An empty title leaves the current one in place.
		if (content.title.length() > 0)
		{
			setTitleBar(content.title, null);
		}
	}

	/**
	 * An article's menu: night mode, images, text size and optimising, close.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		if (article != null)
		{
			// The article keeps the menu and rebuilds its items; returning false when there is no
			// article keeps the options menu from showing.
			article.mMenu = menu;
			article.reloadMenu(false);
		}
		return article != null;
	}

	/**
	 * The view of an action's list, picked by its view type as ActionLoadTask picks it.
	 */
	private View createListView(ActionItem item, ActionListResult list)
	{
		// For example, viewType 3 gives a CListGridImgTxtView. 11, 12, 18 and 19 all give a
		// CShakeView bound to the item only, and 10 gives a map bound to the list only.
		switch (item.viewType)
		{
			case 2:
				CListGalleryView gallery = new CListGalleryView(this);
				gallery.bind(this, item, list);
				return gallery;
			case 3:
				CListGridImgTxtView grid = new CListGridImgTxtView(this);
				grid.bind(this, item, list);
				return grid;
			case 10:
				CListMapView map = new CListMapView(this);
				map.bind(this, list);
				return map;
			case 11:
			case 12:
			case 18:
			case 19:
				CShakeView shake = new CShakeView(this);
				shake.bind(this, item);
				return shake;
			default:
				// viewType 1 picks CListGridView and 4 picks CListFullView; any other value, such
				// as 0 or 7, falls back to the plain CListView. All three are bound through
				// CListView's bind.
				CListView view = item.viewType == 1 ? new CListGridView(this) : item.viewType == 4 ? new CListFullView(this) : new CListView(this);
				view.bind(this, item, list);
				return view;
		}
	}

	/**
	 * Picks one more picture with the system's picker and hands back the SelectedPics extra with
	 * it.
	 */
	private void pickPicture()
	{
		// The listener is registered before the picker starts, so it is in place when
		// onActivityResult passes results on. It reacts to any request code.
		registerListener(new ActivityResultListener()
		{
			public void onActivityResult(int requestCode, int resultCode, Intent data)
			{
				// The caller's SelectedPics list is read back from this screen's own intent and
				// the picked Uri is appended to it, so the result holds the earlier picks plus at
				// most one new one.
				ArrayList<Uri> pictures = getIntent().getParcelableArrayListExtra("SelectedPics");
				if (resultCode == RESULT_OK && data != null && data.getData() != null)
				{
					pictures.add(data.getData());
				}
				// The result is RESULT_OK even when the pick was cancelled; the list then goes
				// back unchanged.
				setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("SelectedPics", pictures));
				finish();
			}
		});
		// Request code 1.
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	/**
	 * A list view hands each page it loads: the list's title, where the server gives one, titles
	 * the screen.
	 */
	public void onDataLoaded(ActionListResult list)
	{
		// Called for each page, so a later page with a non-empty title replaces the earlier title,
		// while an empty one leaves it.
		if (list.menuData.title.length() > 0)
		{
			setTitleBar(list.menuData.title, null);
		}
	}

	/** Ends a swipe that the touch layer had begun. */
	public void resetState()
	{
		LayoutRelative.setSwiping(touchLayer, false);
	}

	/**
	 * Only the title is used; the second argument is ignored.
	 */
	public void setTitleBar(String title, Object unused)
	{
		((TextView) findViewById(R.id.title)).setText(title);
	}

	public void registerListener(ActivityResultListener listener)
	{
		resultListeners.add(listener);
	}

	public void registerListener(RefreshCallback callback)
	{
		refreshCallbacks.add(callback);
		// The refresh button is shown as soon as any refresh callback exists.
		findViewById(R.id.refresh).setVisibility(View.VISIBLE);
	}

	public void registerListener(ActionCallback callback)
	{
		actionCallback = callback;
	}

	/**
	 * The registered view hands its title and content back each time the screen comes to the front.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs on every resume, including the first one right after onCreate, so the registered
		// view is refreshed each time the screen returns.
		if (actionCallback != null)
		{
			actionCallback.execute();
		}
	}

	public void registerListener(OnFinishListener listener)
	{
		finishListeners.add(listener);
	}

	public void registerListener(OnResultListener listener)
	{
		resultCodeListeners.add(listener);
	}

	/** The views hear of it first, so that they can set the result that goes back. */
	@Override
	public void finish()
	{
		// The listeners run before super.finish(), so a result they set with setResult still goes
		// back to the caller.
		for (OnFinishListener listener : finishListeners)
		{
			listener.onFinish();
		}
		super.finish();
	}

	public void registerListener(BackPressedListener listener)
	{
		backListener = listener;
	}

	/** Back finishes the screen through finish(), so that its views set the result first. */
	@Override
	public void onBackPressed()
	{
		// A back listener that returns true consumes the press and the screen stays. false, or no
		// listener, finishes it.
		if (backListener == null || !backListener.onBackPressed())
		{
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every ActivityResultListener gets every result whatever its request code; each
		// OnResultListener then gets only the result code.
		for (ActivityResultListener listener : resultListeners)
		{
			listener.onActivityResult(requestCode, resultCode, data);
		}
		for (OnResultListener listener : resultCodeListeners)
		{
			listener.onResult(resultCode);
		}
	}
}
