/*
 * Shows a web page loaded directly from the navigation item's url in a WebView, under the same
 * toolbar layout used by ContentShowView. init finds the views, hides the share button and the
 * toolbar when asked, attaches the click and touch listeners, and configures the WebView settings.
 * It then loads the url, logs a "CheckNewService" event through ApiClient, and registers title,
 * activity-result and back listeners with the activity. The back key walks the WebView's own
 * history while it has any and otherwise falls through to the default handling.
 */
package cn.ralrotra.client2895051.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.JavascriptInterface;
import cn.ralrotra.client2895051.R;

import java.util.Stack;

import unnamed.ApiClient;
import unnamed.ActionItem;
import unnamed.InnerWebViewNavTouchListener;
import unnamed.ContentShowTitleAction;
import unnamed.InnerWebActivityResultListener;
import unnamed.GoBackClickListener;
import unnamed.GoForwardClickListener;
import unnamed.ReloadClickListener;
import unnamed.WebViewDragTouchListener;
import unnamed.GoBackDragTouchListener;
import unnamed.InnerWebChromeClient;
import unnamed.InnerWebDownloadListener;
import unnamed.InnerWebBackListener;
import unnamed.InnerWebViewClient;

@TargetApi(7)
public class InnerWebView extends LinearLayout {

	public BaseActivity context;
	public int screenHeight;
	public LinearLayout toolbar;
	public int webviewtool_y;
	public String OrgTitle = "";
	public WebView webView;
	private String url;
	public Handler mHandler = new Handler();
	private ImageView back;
	public ImageView forward, menu, goback;
	private ImageView share;
	private ImageView refresh;
	public Stack historyback = new Stack(),
			historyforward = new Stack();
	private static final int FILECHOOSER_RESULTCODE = 1;
	public ValueCallback mUploadMessage;
	public boolean canscroll = false;
	public boolean change = false;
	boolean InnerMode = false;
	public float x1 = 0, x2 = 0;

	public InnerWebView(Context context) {
		super(context);
		// The layout must be inflated here so that every findViewById in init finds its view.
		inflate(context, R.layout.html_show, this);
	}

	public void init(final BaseActivity context, final ActionItem navItem) {
		this.context = context;
		this.url = navItem.url;
		webView = (WebView) findViewById(R.id.web_view);
		back = (ImageView) findViewById(R.id.back);
		forward = (ImageView) findViewById(R.id.forward);
		menu = (ImageView) findViewById(R.id.menu);
		refresh = (ImageView) findViewById(R.id.refresh);
		goback = (ImageView) findViewById(R.id.goback);
		share = (ImageView) findViewById(R.id.share);
		// Unlike ContentShowView, this view always hides the share button.
		share.setVisibility(GONE);
		toolbar = (LinearLayout) findViewById(R.id.topToolBar);
		// Display mode 1 hides the top toolbar.
		if (navItem.displayMode == 1)
			toolbar.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.web_view);
		screenHeight = context.displayHeight - 150;
		webView.setOnTouchListener(new InnerWebViewNavTouchListener(this, navItem));
		back.setOnClickListener(new GoBackClickListener(this));
		forward.setOnClickListener(new GoForwardClickListener(this));
		refresh.setOnClickListener(new ReloadClickListener(this));
		goback.setOnTouchListener(new WebViewDragTouchListener(this));
		menu.setOnTouchListener(new GoBackDragTouchListener(this, navItem));

		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setSaveFormData(false);
		ws.setSavePassword(false);
		ws.setSupportZoom(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus(View.FOCUS_DOWN);
		ws.setDatabaseEnabled(true);
		ws.setDomStorageEnabled(true); // 启用DOM Storage API
		webView.setWebChromeClient(new InnerWebChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new InnerWebDownloadListener(this));
		ws.setSupportMultipleWindows(false);
		// Wide viewport is on and scripts may open windows automatically; network images start
		// blocked.
		ws.setUseWideViewPort(true);
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.addJavascriptInterface(new JavascriptInterface(this.context), "zhuievent");
		webView.setWebViewClient(new InnerWebViewClient(this));
		ws.setBlockNetworkImage(true);
		// The page is loaded only after the clients and listeners are attached, so
		// InnerWebViewClient and InnerWebChromeClient handle the first load.
		webView.loadUrl(url);
		ApiClient.logEvent("CheckNewService", url);
		context.registerListener(new ContentShowTitleAction(this));
		context.registerListener(new InnerWebActivityResultListener(this));
		context.registerListener(new InnerWebBackListener(this));

	}

	// 重写返回键监听事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key steps back in the WebView's history whenever it can go back; this class
		// keeps no stacks of its own for that.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
