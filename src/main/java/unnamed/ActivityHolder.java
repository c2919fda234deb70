package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2895051.HtmlModeActivity;

/**
 * Hands the HTML mode screen to its page's listeners, which reach it as owner.holder.activity
 * (the holder is this object itself).
 */
public final class ActivityHolder
{
	/**
	 * This points at the object itself, so listeners reaching owner.holder.activity get this
	 * holder's activity.
	 */
	public final ActivityHolder holder = this;
	public final HtmlModeActivity activity;

	public ActivityHolder(HtmlModeActivity activity)
	{
		this.activity = activity;
	}

	/** The page's file choosing and alerts, downloads, and touches. */
	public void attach(WebView page)
	{
		page.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
		page.setDownloadListener(new DownloadStartListener(this));
		page.setOnTouchListener(new TouchFocusListener(this));
	}
}
