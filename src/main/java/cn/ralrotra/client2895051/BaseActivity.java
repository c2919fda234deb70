package cn.ralrotra.client2895051;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.BackPressedListener;
import unnamed.ImageLoader;
import unnamed.RefreshCallback;

/**
 * The one screen that every list, page and shop view opens in: a title bar over the view that the
 * intent's extras pick. The view registers its callbacks here.
 */
public class BaseActivity extends Activity
{
	public int displayWidth;
	public int displayHeight;
	public int screenWidth;
	public float screenHeight;
	public int barHeight;
	public ImageLoader imageLoader = new ImageLoader();
	public Drawable defaultImage;
	public Drawable defaultAvatar;
	private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<ActivityResultListener>();
	private final ArrayList<RefreshCallback> refreshCallbacks = new ArrayList<RefreshCallback>();
	private ActionCallback actionCallback;
	private BackPressedListener backListener;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		barHeight = getResources().getDimensionPixelSize(R.dimen.bar_height);
		defaultImage = getResources().getDrawable(R.drawable.default_image);
		defaultAvatar = defaultImage;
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
		// The intent's extras pick what the screen shows: for now the action's title.
		ActionItem actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		if (actionItem != null)
		{
			setTitleBar(String.valueOf(actionItem.title), null);
		}
	}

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
		if (actionCallback != null)
		{
			actionCallback.execute();
		}
	}

	public void registerListener(BackPressedListener listener)
	{
		backListener = listener;
	}

	@Override
	public void onBackPressed()
	{
		if (backListener == null || !backListener.onBackPressed())
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		for (ActivityResultListener listener : resultListeners)
		{
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}
}
