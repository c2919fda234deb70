/*
 * Loads the image address from SourceID into a WebView and hands its chrome, page, touch and click
 * handling to helper classes that each get this activity. A grid below holds two bare action
 * items. The refresh button reloads the WebView, and the finish button gets its own listener.
 * Controls, reached through controller, shows or toggles the topToolBar view.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.FinishClickListener;
import unnamed.ThumbnailAdapter;
import unnamed.ViewerButtonClickListener;
import unnamed.ViewerChromeClient;
import unnamed.ViewerTouchFocusListener;
import unnamed.ViewerTouchListener;
import unnamed.ViewerWebClient;

/**
 * The image viewer: the image of its SourceID extra (its address) over a strip of actions (reload,
 * which saves the original image, and home) and retry and finish buttons; a tap on the image shows
 * or hides them.
 */
public class ImageViewerActivity extends Activity
{
	public final Controls controller = new Controls();
	private String sourceUrl;
	/**
	 * Set in onCreate. Controls' methods use it, so they must not run before onCreate.
	 */
	private View controls;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_viewer);
		sourceUrl = getIntent().getStringExtra("SourceID");
		controls = findViewById(R.id.topToolBar);
		final WebView image = (WebView) findViewById(R.id.web_view);
		image.setWebChromeClient(new ViewerChromeClient(this));
		image.setWebViewClient(new ViewerWebClient(this));
		image.setOnTouchListener(new ViewerTouchFocusListener(this));
		image.setOnClickListener(new ViewerButtonClickListener(this));
		int width = getResources().getDisplayMetrics().widthPixels;
		// The width is passed for both sides; for example, a screen 1080 pixels wide asks for a
		// 1080 by 1080 image.
		image.loadUrl(ApiClient.buildImageUrl(this, sourceUrl, width, width));
		ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
		// Each item has only its type set, one to 100 and one to 105.
		for (int type : new int[] { 100, 105 })
		{
			ActionItem action = new ActionItem();
			action.type = type;
			actions.add(action);
		}
		GridView strip = (GridView) findViewById(R.id.list);
		strip.setAdapter(new ThumbnailAdapter(this, this, actions));
		strip.setOnTouchListener(new ViewerTouchListener(this));
		findViewById(R.id.finish).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				image.reload();
			}
		});
	}

	public static String getSourceUrl(ImageViewerActivity activity)
	{
		return activity.sourceUrl;
	}

	/** Shows and hides the viewer's strip and buttons. */
	public final class Controls
	{
		public void showControls()
		{
			controls.setVisibility(View.VISIBLE);
		}

		public void toggleControls()
		{
			// Visible becomes gone, and any other state becomes visible, so an invisible bar is
			// shown too.
			controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}
}
