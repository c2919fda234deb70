/*
 * Builds a hidden ListView menu whose rows are four fixed items, of view types 100, 102, 105 and
 * 101, followed by the static actions list as it stands when the bar is built. toggleMenu slides
 * the bar sideways by its own width over 250 ms. toggleMenu itself never changes the visible or
 * animating flags; they change only through setVisible and setAnimating, and the show and hide
 * listeners are given this bar.
 */
package cn.ralrotra.client2895051.view;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.MenuAdapter;
import unnamed.MenuHideAnimationListener;
import unnamed.MenuShowAnimationListener;

/**
 * The side menu: home, about, gestures, exit and the app's menu actions, sliding in and out.
 */
public class BaseMenuBar extends LinearLayout
{
	/** The app's menu actions, which the launcher page gives. */
	public static ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	/**
	 * Each bar has its own loader, exposed through getImageLoader.
	 */
	private final ImageLoader imageLoader = new ImageLoader();
	private boolean visible;
	private boolean animating;

	public BaseMenuBar(Activity activity)
	{
		super(activity);
		// Starts hidden, matching visible being false.
		setVisibility(GONE);
		setBackgroundResource(R.drawable.option_list_bg);
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int type : new int[] { 100, 102, 105, 101 })
		{
			ActionItem item = new ActionItem();
			item.viewType = type;
			items.add(item);
		}
		// Copies the actions at this moment; later changes to the static list don't reach an
		// existing bar.
		items.addAll(actions);
		ListView list = new ListView(activity);
		list.setId(R.id.listview_listview);
		list.setAdapter(new MenuAdapter(this, activity, items, ""));
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Slides the menu in, or out where it shows. */
	public void toggleMenu()
	{
		// A toggle is ignored while animating is true.
		if (animating)
		{
			return;
		}
		// Showing moves from -1 to 0 of the bar's width, in from the left; hiding moves from 0 to
		// -1, back out to the left. The Y offset stays at an absolute 0.
		Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, visible ? 0 : -1, Animation.RELATIVE_TO_SELF, visible ? -1 : 0, 0, 0, 0, 0);
		slide.setDuration(250);
		slide.setAnimationListener(visible ? new MenuHideAnimationListener(this) : new MenuShowAnimationListener(this));
		// Made visible before the slide starts, so the slide-in can be seen.
		setVisibility(VISIBLE);
		startAnimation(slide);
	}

	public static void setVisible(BaseMenuBar bar, boolean visible)
	{
		bar.visible = visible;
		// Keeps the flag and the view's visibility in step.
		bar.setVisibility(visible ? VISIBLE : GONE);
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating)
	{
		bar.animating = animating;
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar)
	{
		return bar.imageLoader;
	}
}
