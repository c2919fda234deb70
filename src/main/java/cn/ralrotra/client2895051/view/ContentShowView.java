/*
 * Shows one item of content in a WebView under a toolbar with back, forward, refresh, share, menu
 * and goback controls. init finds the views, attaches listeners, configures the WebView and then
 * calls UpdateUI. UpdateUI records the current url on the back-history stack. It then either loads
 * the item's raw HTML directly or builds markup line by line into webcontent and posts
 * ContentLoadRunnable to the handler. getHtml wraps webcontent in a full page styled from the
 * stored text size and the NightMode flag, while back, forward and refresh move HistoryEntry
 * objects between the two stacks and either drive the WebView's own history or rerun loadContent
 * on a new thread.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActivityBackListener;
import unnamed.HistoryEntry;
import unnamed.ActionMenuData;
import unnamed.ActionItem;
import unnamed.ContentLine;
import unnamed.ActionData;
import unnamed.ServerConfig;
import unnamed.LoadingDialog;
import unnamed.BackClickListener;
import unnamed.MenuOptimizeListener;
import unnamed.MenuImageToggleListener;
import unnamed.MenuNightModeListener;
import unnamed.MenuCloseListener;
import unnamed.ForwardClickListener;
import unnamed.ShareClickListener;
import unnamed.RefreshClickListener;
import unnamed.GobackTouchListener;
import unnamed.MenuTouchListener;
import unnamed.ContentShowChromeClient;
import unnamed.ContentShowNavTouchListener;
import unnamed.ContentShowDownloadListener;
import unnamed.ContentShowWebViewClient;
import unnamed.ContentShowInfoAction;
import unnamed.ContentShowRefreshAction;
import unnamed.ContentLoadRunnable;
import unnamed.LoadContentTask;
import unnamed.ContentShowActionDialogListener;
import unnamed.ShowActionDialogTask;
import unnamed.MenuSearchListener;
import unnamed.MenuEditListener;

public class ContentShowView extends LinearLayout {

	public ActionItem actionItem;
	public BaseActivity context;
	public int screenHeight;
	public LinearLayout toolbar;
	public int webviewtool_y;
	/**
	 * Reset to an empty string on every init call.
	 */
	public String NavID = "";
	/**
	 * Set to "" when UpdateUI builds markup from lines and to "1" by refresh before loadContent
	 * runs again.
	 */
	public String Refresh = "";
	public Menu mMenu;
	public String url;
	public WebView webView;
	public Handler mHandler = new Handler();
	public LoadingDialog progressDialog;
	/**
	 * Reset to 1 by back, forward and refresh whenever content is reloaded through loadContent
	 * rather than the WebView.
	 */
	public int CurrentPage = 1;
	private ImageView back;
	public ImageView forward, menu, goback;
	public boolean loading = false;
	public AlertDialog dialog;
	public boolean NightMode = false;
	public SharedPreferences preferences;
	/**
	 * True when contentshowInfo.html is non-empty. When false, UpdateUI adds an extra action and
	 * reloadMenu offers the edit, optimize, image and night-mode items.
	 */
	private boolean IsOrgHtml = false;

	public int screenwidth;

	private ImageView share;
	private ImageView refresh;
	private boolean CanRefresh = false;
	/**
	 * Only the first entry pushed by UpdateUI is marked as the first page; the flag is cleared
	 * right after that push.
	 */
	private boolean IsFirstPage = true;
	public boolean IsOrgURL = false;
	public String OrgURL = "", webUrl;
	private static final int FILECHOOSER_RESULTCODE = 1;
	public ValueCallback mUploadMessage;
	public ActionData contentshowInfo;
	/**
	 * Both stacks hold HistoryEntry objects, and the top of historyback is the page currently
	 * shown.
	 */
	public Stack historyback = new Stack(),
			historyforward = new Stack();
	public StringBuilder webcontent = new StringBuilder();
	public boolean canscroll = false;
	public boolean change = false;
	public float x1 = 0, x2 = 0;

	public ContentShowView(Context context) {
		super(context);
		// The layout is inflated here, so every findViewById in init depends on the constructor
		// having run first.
		inflate(context, R.layout.html_show, this);
	}

	public void init(final BaseActivity context, final ActionItem navItem,
			ActionData contentshowInfo) {
		this.context = context;
		this.actionItem = navItem;
		this.contentshowInfo = contentshowInfo;
		NavID = "";
		this.url = navItem.url;
		back = (ImageView) findViewById(R.id.back);
		forward = (ImageView) findViewById(R.id.forward);
		menu = (ImageView) findViewById(R.id.menu);
		refresh = (ImageView) findViewById(R.id.refresh);
		goback = (ImageView) findViewById(R.id.goback);
		share = (ImageView) findViewById(R.id.share);
		// The share button stays visible only when the sharetodetail string resource is exactly
		// "0".
		if (!this.context.getString(R.string.sharetodetail).equals("0"))
			share.setVisibility(View.GONE);
		toolbar = (LinearLayout) findViewById(R.id.topToolBar);
		// Display mode 1 hides the top toolbar entirely.
		if (navItem.displayMode == 1)
			toolbar.setVisibility(View.GONE);

		webView = (WebView) findViewById(R.id.web_view);
		// Both sizes subtract fixed margins. For example, a display width of 30 gives -10, so
		// screenwidth falls back to 280. screenwidth is later sent as the LimitWidth of every
		// image request.
		screenHeight = context.displayHeight - 150;
		screenwidth = context.displayWidth - 40;
		// The "htmlshow" preferences also supply ShowImg, txtSize, NoOptimize and NightMode, which
		// are read elsewhere in this class.
		preferences = this.context.getSharedPreferences("htmlshow", 0);
		if (screenwidth <= 0)
			screenwidth = 280;
		webView.setOnTouchListener(new ContentShowNavTouchListener(this, navItem));
		back.setOnClickListener(new BackClickListener(this));
		forward.setOnClickListener(new ForwardClickListener(this));
		share.setOnClickListener(new ShareClickListener(this, navItem,
				contentshowInfo));
		refresh.setOnClickListener(new RefreshClickListener(this));
		goback.setOnTouchListener(new GobackTouchListener(this));
		menu.setOnTouchListener(new MenuTouchListener(this, navItem));
		// Registering with the activity lets the activity route back events to this view.
		context.registerListener(new ActivityBackListener(this));

		webView.setBackgroundColor(0xFFFFFFFF);
		WebSettings ws = webView.getSettings();
		ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
		ws.setJavaScriptEnabled(true);
		ws.setSaveFormData(false);
		ws.setSavePassword(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus(View.FOCUS_DOWN);
		ws.setDatabaseEnabled(true);
		ws.setDomStorageEnabled(true); // 启用DOM Storage API
		// Page scripts can reach JavascriptInterface through the global name "zhuievent".
		webView.addJavascriptInterface(new JavascriptInterface(this.context), "zhuievent");
		
		webView.setWebChromeClient(new ContentShowChromeClient(this, new WebChromeClient()));
		
		webView.setDownloadListener(new ContentShowDownloadListener(this));

		webView.setWebViewClient(new ContentShowWebViewClient(this, contentshowInfo));
		progressDialog = LoadingDialog.create(this.context);
		// UpdateUI runs here, after all listeners and the WebView clients are attached, so the
		// first load is handled by ContentShowWebViewClient.
		UpdateUI();
		context.registerListener(new ContentShowInfoAction(this));
		context.registerListener(new ContentShowRefreshAction(this));
	}

	public final void UpdateUI() {
		// The push happens before the null check, so the url is recorded even when contentshowInfo
		// is null and nothing is rendered.
		historyback.push(new HistoryEntry(this.url, this.IsFirstPage, false));
		this.IsFirstPage = false;
		this.IsOrgURL = false;
		if (contentshowInfo != null) {
			this.CanRefresh = contentshowInfo.canRefresh;
			this.OrgURL = contentshowInfo.orgUrl;
			boolean needDivider = false;
			// A non-empty title is copied into the content field and rendered as a centered bold
			// heading; subtitle and author follow in small grey text.
			if (!this.contentshowInfo.title.equals("")) {
				this.contentshowInfo.content = this.contentshowInfo.title;
				this.webcontent.append("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">"
						+ this.contentshowInfo.title + "</div>");
				needDivider = true;
			}
			if (!this.contentshowInfo.subtitle.equals("")) {
				needDivider = true;
				this.webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">"
						+ this.contentshowInfo.subtitle + "</div>");
			}
			if (!this.contentshowInfo.author.equals("")) {

				needDivider = true;
				this.webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;\">"
						+ context.getString(R.string.httpauthor)
						+ ":"
						+ this.contentshowInfo.author+"</div>");
			}
			// The 20px spacer is added only when at least one of title, subtitle or author was
			// written.
			if (needDivider)
				this.webcontent.append("<div style='height:20px;'></div>");
			if (!this.contentshowInfo.html.equals(""))
				IsOrgHtml = true;
			else
				IsOrgHtml = false;
			// Without raw HTML, an ActionItem with displayMode 101 is inserted at index 0, so it
			// becomes the first action that showContent receives.
			if (!IsOrgHtml) {
				ActionItem orgweb = new ActionItem();
				orgweb.displayMode = 101;
				contentshowInfo.actions.add(0, orgweb);
			}

			context.showContent(this.contentshowInfo);

			webUrl = this.contentshowInfo.orgUrl;
			if (!this.contentshowInfo.html.equals("")) {
				String baseURL = contentshowInfo.orgUrl;
				// An empty orgUrl falls back to the server base URL, so relative references inside
				// the HTML still resolve.
				if (baseURL.equals(""))
					baseURL = ServerConfig.getBaseUrl(context, "");
				webView.getSettings().setSupportZoom(false);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
						false);
				webView.getSettings().setSupportMultipleWindows(false);
				webView.getSettings().setUseWideViewPort(false);
				webView.getSettings().setLayoutAlgorithm(
						WebSettings.LayoutAlgorithm.NORMAL);
				// On the raw-HTML path, zoom, multiple windows and script-opened windows are
				// disabled, and network images are blocked.
				webView.getSettings().setBlockNetworkImage(true);
				webView.loadDataWithBaseURL(baseURL, this.contentshowInfo.html,
						"text/html", "utf-8", "");
				IsOrgHtml = true;
				loading = false;
			} else {
				Refresh = "";
				webView.getSettings().setLayoutAlgorithm(
						WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setUseWideViewPort(false);
				// Each ContentLine is wrapped in a div when isBlock is set and in a span
				// otherwise, with optional inline color and background. line.type selects the
				// anchor scheme (img:, link:, action:, down:, video:, nav:, actionitems:,
				// actionitem: or innerurl:) that the page emits for taps.
				ArrayList<ContentLine> lines = this.contentshowInfo.lines;
				int cnt = lines.size();
				for (int i = 0; i < cnt; i++) {
					ContentLine line = lines.get(i);
					if (line.isBlock)
						this.webcontent.append("<div style=\"");
					else
						this.webcontent.append("<span style=\"");
					if (!line.color.equals(""))
						this.webcontent.append("color:" + line.color + ";");
					if (!line.background.equals(""))
						this.webcontent.append("background-color:"
								+ line.background + ";");
					this.webcontent.append("\">");
					if (line.bold)
						this.webcontent.append("<strong>");
					switch (line.type) {
					case -2:
						this.webcontent.append("<hr style=\"border:1px solid black\"/>");
						break;
					case 0:
						// Text conversion replaces only CRLF pairs and spaces. For example, "a
						// b\r\nc" becomes "a&nbsp;&nbsp;b<br/>c", while a lone "\n" is left
						// unchanged.
						this.webcontent.append(line.text.replaceAll("\r\n",
								"<br/>").replaceAll(" ", "&nbsp;"));
						break;
					case 2:
						// When ShowImg is 1 (the default), the image is fetched through the
						// resizing service with LimitWidth=screenwidth, the URL-encoded source and
						// the common parameters. Otherwise a bracketed httpimg text stands in.
						// Both forms link to the img: scheme.
						if (preferences.getInt("ShowImg", 1) == 1) {
							String imgurl = line.image;
							this.webcontent.append("<a href=\"img:" + line.image
									+ "\"><img src=\"http://apiimg.appvendor.example/utility/ImageShow.ashx?LimitWidth="
									+ screenwidth
									+ "&U="
									+ URLEncoder.encode(imgurl)
									+ ServerConfig.getCommonParams(context)
									+ "\"/></a>");
						} else {
							this.webcontent
									.append("<a href=\"img:" + line.image + "\">【"
											+ context
													.getString(R.string.httpimg)
											+ "】</a>");
						}
						break;
					// Type 3 puts the image, or the same placeholder text, inside a link: anchor
					// instead of an img: anchor.
					case 3: {
						int showimg = preferences.getInt("ShowImg", 1);
						String imgurl = line.image;

						this.webcontent
								.append("<a href=\"link:" + line.link + "\">");
						if (showimg == 1) {
							this.webcontent
									.append("<img src=\"http://apiimg.appvendor.example/utility/ImageShow.ashx?LimitWidth="
											+ screenwidth
											+ "&U="
											+ URLEncoder.encode(imgurl)
											+ ServerConfig.getCommonParams(this.context)
											+ "\"/> ");
						} else
							this.webcontent
									.append("【"
											+ context
													.getString(R.string.httpimg)
											+ "】");

						this.webcontent.append("</a>");
					}
						break;
					// Type -3 is a centered action: link that shows its text when there is no
					// image, and otherwise the resized image.
					case -3:
						this.webcontent
								.append(("<center><a href=\"action:" + line.link + "\">"));
						if (line.image.equals(""))
							this.webcontent.append(line.text.replaceAll(
									"\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
						else {
							this.webcontent
									.append("<img src=\"http://apiimg.appvendor.example/utility/ImageShow.ashx?LimitWidth="
											+ screenwidth
											+ "&U="
											+ URLEncoder.encode(line.image)
											+ ServerConfig.getCommonParams(this.context)
											+ "\"/> ");
						}
						this.webcontent.append(("</a></center>"));
						break;
					case 1:
						this.webcontent
								.append("<a href=\"link:" + line.link + "\">"
										+ line.text.replaceAll("\r\n", "<br/>")
												.replaceAll(" ", "&nbsp;")
										+ "</a>");
						break;
					case 5:
						this.webcontent.append(("<a href=\"down:" + line.link
								+ "\">")
								+ line.text.replaceAll("\r\n", "<br/>")
										.replaceAll(" ", "&nbsp;")
								+ "</a><br />");
						break;
					case 6:
						this.webcontent.append(("<a href=\"video:" + line.link + "\">")
								+ line.text.replaceAll("\r\n", "<br/>")
										.replaceAll(" ", "&nbsp;") + "</a>");
						break;

					case -1:
						this.webcontent.append(("<a href=\"nav:" + line.navId + "\">")
								+ line.text.replaceAll("\r\n", "<br/>")
										.replaceAll(" ", "&nbsp;") + "</a>");
						break;
					// Type 4 ignores the line's text and shows the bracketed httip string as a
					// link.
					case 4:
						this.webcontent.append(("<a href=\"link:" + line.link + "\">【"
								+ context.getString(R.string.httip) + "】</a>"));
						break;
					// Type 7 renders like type 5 but without the trailing line break.
					case 7:
						this.webcontent.append(("<a href=\"down:" + line.link + "\">")
								+ line.text.replaceAll("\r\n", "<br/>")
										.replaceAll(" ", "&nbsp;") + "</a>");
						break;
					// Types -4, -5 and 8 emit nothing when link is empty, and they use line.image
					// directly as the img src without the resizing service.
					case -4:
						if (!line.link.equals("")) {
							this.webcontent
									.append("<a href=\"actionitems:"
											+ line.link + "\">");
							if (!line.image.equals(""))
								this.webcontent.append("<img src=\""
										+ line.image + "\"/> </a>");
							else
								this.webcontent.append(line.text.replaceAll(
										"\r\n", "<br/>").replaceAll(" ",
										"&nbsp;")
										+ "</a>");
						}
						break;
					case -5:
						if (!line.link.equals("")) {
							this.webcontent.append(("<a href=\"actionitem:" + line.link + "\">"));
							if (!line.image.equals(""))
								this.webcontent.append(("<img src=\"" + line.image + "\"/> </a>"));
							else
								this.webcontent.append(line.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+ "</a>");
						}
						break;
					case 8:
						if (!line.link.equals("")) {
							this.webcontent.append(("<a href=\"innerurl:" + line.link + "\">"));
							if (!line.image.equals(""))
								this.webcontent.append(("<img src=\"" + line.image + "\"/> </a>"));
							else
								this.webcontent.append(line.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")
										+ "</a>");
						}
						break;
					}
					if (line.bold)
						this.webcontent.append(("</strong>"));
					if (line.isBlock)
						this.webcontent.append(("</div>"));
					else
						this.webcontent.append(("</span>"));
				}
				// The markup is built on the calling thread, and the actual load is deferred to
				// the handler's thread.
				mHandler.post(new ContentLoadRunnable(this));
			}
		}
	}

	/**
	 * The array gets one extra slot (cancel) when showBackOption is true and two (httpzhui, then
	 * cancel) when it is false. For example, 3 items with showBackOption false give length 5:
	 * titles at 0 to 2, httpzhui at 3 and cancel at 4.
	 */
	public void GetActionDialog(Context context, ActionMenuData menu) {
		CharSequence[] actions = new CharSequence[menu.showBackOption ? menu.items.size() + 1
				: menu.items.size() + 2];
		for (int i = 0; i < menu.items.size(); i++) {
			actions[i] = menu.items.get(i).title;
		}
		if (!menu.showBackOption)
			actions[actions.length - 2] = context.getString(R.string.httpzhui);
		actions[actions.length - 1] = context.getString(R.string.cancel);

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

		// 设置对话框标题
		alertBuilder.setTitle(context.getString(R.string.commands) + ":"
				+ menu.title);
		// 设置要显示的图标
		alertBuilder.setIcon(R.drawable.orgweb);

		// 给对话框添加列表，并且设置用户选择对话框项目后的监听器
		alertBuilder.setItems(actions, new ContentShowActionDialogListener(this, menu,
				context, actions));
		// 创建并显示对话框
		try {
			// The dialog is built here but shown through the handler by ShowActionDialogTask; any
			// exception from posting is ignored.
			mHandler.post(new ShowActionDialogTask(this, alertBuilder));
		} catch (Exception e) {
		}
	}

	/**
	 * txtSize defaults to TextAppearance_Small, which gives "small", and any unmatched stored
	 * value keeps "medium". NightMode swaps in a black background with light grey text, and the
	 * content sits in a centered div 90% wide.
	 */
	public final String getHtml() {
		int tsize = context.getSharedPreferences("htmlshow", 0).getInt(
				"txtSize", android.R.style.TextAppearance_Small);
		String textsize = "medium";
		switch (tsize) {
		case android.R.style.TextAppearance_Large:
			textsize = "large";
			break;
		case android.R.style.TextAppearance_Medium:
			textsize = "medium";
			break;
		case android.R.style.TextAppearance_Small:
			textsize = "small";
			break;
		}
		String backcolor = "#ffffff", fontcolor = "#000000";
		if (NightMode) {
			backcolor = "#000000";
			fontcolor = "#dddddd";
		}
		return "<html><head><style>img{max-width:100%}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\"/></head><body style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:"
				+ backcolor
				+ ";color:"
				+ fontcolor
				+ ";font-size:"
				+ textsize
				+ "\"><div style='margin:0px auto;width:90%;'>"
				+ this.webcontent.toString()
				+ "</div><br/></body></html>";
	}

	/**
	 * Does nothing when mMenu is null. Otherwise it clears group 0 and rebuilds it with item ids 0
	 * to 5. Search appears only when isTongjiYuan is true, the edit, optimize, image and
	 * night-mode items only when IsOrgHtml is false, and cancel always appears.
	 */
	public void reloadMenu(boolean isTongjiYuan) {
		if (mMenu != null) {
			mMenu.removeGroup(0);
			if (isTongjiYuan) {
				mMenu.add(0, 0, 0, R.string.search_title).setIcon(
						android.R.drawable.ic_menu_search)
						.setOnMenuItemClickListener(new MenuSearchListener(this));
			}
			if (!IsOrgHtml) {
				mMenu.add(0, 1, 0, context.getString(R.string.htedit))
						.setIcon(
								android.R.drawable.ic_menu_edit)
						.setOnMenuItemClickListener(new MenuEditListener(this));
				SharedPreferences tuwen = context.getSharedPreferences("htmlshow", 0);
				String taboptimize;
				// Each label reflects the current preference. For example, NoOptimize 0 shows
				// mencode, ShowImg 0 shows noimg, and a true NightMode shows mcancelnightmode.
				if (tuwen.getInt("NoOptimize", 0) == 0)
					taboptimize = context.getString(R.string.mencode);
				else
					taboptimize = context.getString(R.string.mdecode);
				;
				mMenu.add(0, 2, 0, taboptimize)
						.setIcon(android.R.drawable.ic_menu_view)
						.setOnMenuItemClickListener(
								new MenuOptimizeListener(this));
				String ShowImgoption;
				if (tuwen.getInt("ShowImg", 1) == 0)
					ShowImgoption = context.getString(R.string.noimg);
				else
					ShowImgoption = context.getString(R.string.displayimg);
				;
				mMenu.add(0, 3, 0, ShowImgoption)
						.setIcon(android.R.drawable.ic_menu_mapmode)
						.setOnMenuItemClickListener(
								new MenuImageToggleListener(this));
				String nightmode;
				if (tuwen.getBoolean("NightMode", false))
					nightmode = context.getString(R.string.mcancelnightmode);
				else
					nightmode = context.getString(R.string.menternightmode);
				mMenu.add(0, 5, 0, nightmode)
						.setIcon(R.drawable.toggle_pressed)
						.setOnMenuItemClickListener(
								new MenuNightModeListener(this));
			}

			mMenu.add(0, 4, 0, context.getString(R.string.cancel)).setIcon(android.R.drawable.ic_menu_close_clear_cancel)
					.setOnMenuItemClickListener(new MenuCloseListener(this));
		}
	}

	/**
	 * Expects dialog to have been assigned before this is called.
	 */
	public void dismissDialog() {
		dialog.dismiss();
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Moves the current entry to historyforward and reads the new top of historyback, so it needs
	 * at least two entries; onKeyDown checks this before calling. A non-WebView entry is also
	 * popped before loadContent starts on a new thread.
	 */
	public void back() {
		HistoryEntry current = (HistoryEntry) historyback.pop();
		historyforward.push(current);
		HistoryEntry back = (HistoryEntry) historyback.peek();
		this.url = back.url;
		if (back.fromWebView) {
			IsOrgURL = true;
			webView.goBack();
		} else {
			this.IsOrgURL = false;
			CurrentPage = 1;
			this.historyback.pop();
			new Thread(this.loadContent).start();
		}
		// The forward icon turns active when historyforward holds more than one entry or the
		// WebView itself can go forward.
		if (historyforward.size() > 1 || webView.canGoForward())
			forward.setImageResource(R.drawable.forward_default);
		else
			forward.setImageResource(R.drawable.forward_cannot);
	}

	/**
	 * Acts only when historyforward holds more than one entry, moving its top back onto
	 * historyback. A non-WebView entry is popped again before loadContent runs.
	 */
	public void forward() {
		if (historyforward.size() > 1) {
			HistoryEntry hfwd = (HistoryEntry) historyforward.pop();
			historyback.push(hfwd);
			this.url = hfwd.url;
			if (hfwd.fromWebView) {
				IsOrgURL = true;
				webView.goForward();
			} else {
				this.IsOrgURL = false;
				CurrentPage = 1;
				this.historyback.pop();
				new Thread(this.loadContent).start();
			}
		}
	}

	/**
	 * Uses the top of historyback without removing it. WebView pages are reloaded in place, while
	 * built content sets Refresh to "1" and reruns loadContent on a new thread.
	 */
	public void refresh() {
		if (historyback.size() > 0) {
			HistoryEntry back = (HistoryEntry) historyback.peek();
			if (back.fromWebView) {
				this.IsOrgURL = true;
				webView.reload();
			} else {
				CurrentPage = 1;
				Refresh = "1";
				new Thread(loadContent).start();
			}
		}
	}

	// 重写返回键监听事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed only when the WebView can go back and historyback has more than
		// one entry; every other key or case falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			if (historyback.size() > 1) {
				back();
			} else
				return super.onKeyDown(keyCode, event);
		} else
			return super.onKeyDown(keyCode, event);
		return true;
	}

	/**
	 * A single LoadContentTask instance is shared by back, forward and refresh, and each of them
	 * starts it on its own new Thread.
	 */
	public Runnable loadContent = new LoadContentTask(this);
}
