/*
 * Drives the app under Robolectric, which hosts it here in place of a device: launches `main`,
 * lets the background work finish, prints the screen (the visible texts of the view tree, in
 * order), and follows steps as a user would: tap a text, type into a field, press Back.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.ralrotra.client2895051.main;

public final class AppDriver
{
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private int toastsSeen;
	private int noticesSeen;
	private final Map<WebView, String> loads = new WeakHashMap<>();
	private final Map<WebView, String> pages = new WeakHashMap<>();
	private RoboMenu menu;

	public AppDriver launch()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.getInteger("media.duration", 185000), 300));
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		stack.add(Robolectric.buildActivity(main.class).setup());
		settle();
		return this;
	}

	public Activity current()
	{
		return stack.get(stack.size() - 1).get();
	}

	/**
	 * Runs what the background work posts until the screen stays the same for a while, 20 s at
	 * the most.
	 */
	public void settle()
	{
		String last = null;
		int same = 0;
		long end = System.currentTimeMillis() + 20000;
		while (same < 6 && System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			followStartedActivity();
			layout();
			render(current().getWindow().getDecorView());
			String now = screen();
			same = now.equals(last) ? same + 1 : 0;
			last = now;
			sleep(50);
		}
	}

	/** Lets that many milliseconds pass on the real clock. */
	private static void sleep(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Follows the app between screens as Android would: a finished screen hands its result to the
	 * one below it, a started one comes to the front, and CLEAR_TOP brings an open screen back.
	 */
	private void followStartedActivity()
	{
		Activity top = current();
		if (top.isFinishing() && stack.size() > 1)
		{
			stack.remove(stack.size() - 1).pause().stop().destroy();
			if (top.getCallingActivity() != null)
			{
				shadowOf(current()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
			}
			stack.get(stack.size() - 1).restart().resume();
			return;
		}
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if (service != null)
		{
			try
			{
				Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
			}
			catch (ClassNotFoundException e)
			{
				throw new RuntimeException(e);
			}
		}
		Intent next = shadowOf(top).getNextStartedActivity();
		boolean forResult = next != null && shadowOf(top).getNextStartedActivityForResult().requestCode >= 0;
		if (next != null && next.getComponent() == null)
		{
			System.out.println("(handed to another app: " + next.getAction() + " " + next.getData() + ")");
			if (forResult && Intent.ACTION_GET_CONTENT.equals(next.getAction()))
			{
				shadowOf(top).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
			}
		}
		if (next != null && next.getComponent() != null)
		{
			try
			{
				@SuppressWarnings("unchecked")
				Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				stack.get(stack.size() - 1).pause().stop();
				int open = stack.size() - 1;
				while (open >= 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.get(open).get().getClass() != type)
				{
					open--;
				}
				if (open >= 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
				{
					while (stack.size() > open + 1)
					{
						stack.remove(stack.size() - 1).destroy();
					}
					stack.get(open).newIntent(next).restart().resume();
				}
				else
				{
					ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next);
					if (forResult)
					{
						shadowOf(started.get()).setCallingActivity(top.getComponentName());
					}
					stack.add(started.setup());
				}
			}
			catch (ClassNotFoundException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/** The picture the system's picker hands back: a plain square in a file of its own. */
	private static File picture()
	{
		try
		{
			File file = File.createTempFile("picked", ".png");
			ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", file);
			return file;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private void layout()
	{
		View root = current().getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	/**
	 * The visible texts of the screen in front, of a dialog shown over it, and of the notifications
	 * and the last toast shown since the last step.
	 */
	public String screen()
	{
		StringBuilder out = new StringBuilder();
		List<Notification> notices = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		for (int i = noticesSeen; i < notices.size(); i++)
		{
			out.append("[notification] ").append(notices.get(i).extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ").append(notices.get(i).extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
		}
		if (ShadowToast.shownToastCount() > toastsSeen)
		{
			out.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		texts(current().getWindow().getDecorView(), out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
		{
			out.append("[dialog]\n");
			texts(dialog.getWindow().getDecorView(), out);
		}
		for (int i = 0; menu != null && i < menu.size(); i++)
		{
			out.append(i == 0 ? "[menu]\n" : "").append(menu.getItem(i).getTitle()).append('\n');
		}
		return out.toString();
	}

	private static void texts(View view, StringBuilder out)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof EditText)
		{
			EditText field = (EditText) view;
			out.append(field.getText().length() > 0 ? field.getText() : "[" + field.getHint() + "]").append('\n');
		}
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			out.append(((TextView) view).getText()).append('\n');
		}
		else if (view instanceof WebView)
		{
			out.append(page((WebView) view));
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/**
	 * The HTML that a web view shows: what it was given, or the page at the address it loaded,
	 * fetched as a browser would (through the stand-in).
	 */
	private static String html(WebView view)
	{
		ShadowWebView.LoadDataWithBaseURL html = shadowOf(view).getLastLoadDataWithBaseURL();
		String url = view.getUrl();
		if (url != null && url.startsWith("http") && (html == null || !url.equals(html.baseUrl)))
		{
			try
			{
				URLConnection page = new URL(url).openConnection();
				try (InputStream in = page.getInputStream())
				{
					return page.getContentType().startsWith("image/") ? "<p>[image " + url + "]</p>" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
			catch (IOException e)
			{
				return url + " (" + e + ")";
			}
		}
		return html != null ? html.data : shadowOf(view).getLastLoadData() != null ? shadowOf(view).getLastLoadData().data : null;
	}

	/** The text of the page a web view shows, tags dropped. */
	private static String page(WebView view)
	{
		String html = html(view);
		String text = html == null ? "" : Html.fromHtml(html.replaceAll("(?is)<(head|style)>.*?</\\1>", ""), Html.FROM_HTML_MODE_LEGACY).toString().replace('\u00a0', ' ').trim();
		return text.isEmpty() ? "" : text.replaceAll("\n+", "\n") + "\n";
	}

	/**
	 * Plays the web views' renderer: a page that a web view loads goes into its history, a page
	 * that it comes to is visited and finished for its client, and a tapped link is handed to the
	 * client before it loads.
	 */
	private void render(View view)
	{
		if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null)
		{
			WebView web = (WebView) view;
			String loaded = shadowOf(web).getLastLoadedUrl();
			if (loaded != null && !loaded.equals(loads.put(web, loaded)))
			{
				shadowOf(web).pushEntryToHistory(loaded);
			}
			String url = web.getUrl();
			if (url != null && !url.equals(pages.put(web, url)))
			{
				shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
				shadowOf(web).getWebViewClient().onPageFinished(web, url);
			}
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			render(((ViewGroup) view).getChildAt(i));
		}
	}

	/**
	 * Follows a link as the web view does: a page loads, and an answer that is not an HTML page
	 * goes to the web view's download listener with its address and type.
	 */
	private static void follow(WebView web, String url)
	{
		try
		{
			URLConnection answer = new URL(url).openConnection();
			String type = answer.getContentType();
			if (type != null && !type.startsWith("text/html") && shadowOf(web).getDownloadListener() != null)
			{
				shadowOf(web).getDownloadListener().onDownloadStart(url, web.getSettings().getUserAgentString(), answer.getHeaderField("Content-Disposition"), type, answer.getContentLengthLong());
				return;
			}
		}
		catch (IOException e)
		{
			// Not fetched: the web view loads it and shows what it gets.
		}
		web.loadUrl(url);
	}

	private static boolean tapLink(View view, String text)
	{
		if (view instanceof WebView && view.isShown() && html((WebView) view) != null)
		{
			WebView web = (WebView) view;
			Matcher link = Pattern.compile("(?is)<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(html(web));
			while (link.find())
			{
				if (link.group(1).equals(text) || Html.fromHtml(link.group(2), Html.FROM_HTML_MODE_LEGACY).toString().replace('\u00a0', ' ').trim().equals(text))
				{
					WebViewClient client = shadowOf(web).getWebViewClient();
					if (client == null || !client.shouldOverrideUrlLoading(web, link.group(1)))
					{
						follow(web, link.group(1));
					}
					return true;
				}
			}
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			if (tapLink(((ViewGroup) view).getChildAt(i), text))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Taps the view that shows the text, or has that id name, or the item at a position of the
	 * adapter view with that id name ("list#2"): its touch listener feels the finger, then the
	 * first view from there up that a finger would reach is clicked, its own click listener before
	 * the list's item click.
	 */
	public void tap(String text)
	{
		toastsSeen = ShadowToast.shownToastCount();
		noticesSeen = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
		RoboMenu open = menu;
		menu = null;
		for (int i = 0; open != null && i < open.size(); i++)
		{
			if (text.equals(String.valueOf(open.getItem(i).getTitle())))
			{
				((RoboMenuItem) open.getItem(i)).click();
				settle();
				return;
			}
		}
		View root = current().getWindow().getDecorView();
		String name = text.replaceFirst("#\\d+$", "");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing() && (find(dialog.getWindow().getDecorView(), text) != null || findId(dialog.getWindow().getDecorView(), name) != null))
		{
			root = dialog.getWindow().getDecorView();
		}
		View view = find(root, text);
		View named = findId(root, name);
		if (view == null && !name.equals(text) && named instanceof AdapterView)
		{
			AdapterView<?> list = (AdapterView<?>) named;
			int position = Integer.parseInt(text.substring(name.length() + 1));
			list.setSelection(position);
			layout();
			view = list.getChildAt(position - list.getFirstVisiblePosition());
			if (!view.hasOnClickListeners())
			{
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
				settle();
				return;
			}
		}
		view = view != null ? view : named;
		if (view == null && tapLink(root, text))
		{
			settle();
			return;
		}
		if (view == null)
		{
			throw new IllegalArgumentException("No view shows \"" + text + "\"");
		}
		View.OnTouchListener touch = shadowOf(view).getOnTouchListener();
		if (touch != null)
		{
			touch.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			touch.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		}
		for (View child = view; child.getParent() instanceof View; child = (View) child.getParent())
		{
			if (child.isClickable() || child.hasOnClickListeners())
			{
				child.performClick();
				settle();
				return;
			}
			if (child.getParent() instanceof AdapterView)
			{
				AdapterView<?> list = (AdapterView<?>) child.getParent();
				int position = list.getPositionForView(child);
				list.performItemClick(child, position, list.getItemIdAtPosition(position));
				settle();
				return;
			}
		}
		view.performClick();
		settle();
	}

	private static View findId(View view, String name)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f && name.equals(view.getResources().getResourceEntryName(view.getId())))
		{
			return view;
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				View found = findId(((ViewGroup) view).getChildAt(i), name);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/** Scrolls the adapter view with that id name to its last item, or to item N with "#N". */
	public void scroll(String name)
	{
		toastsSeen = ShadowToast.shownToastCount();
		noticesSeen = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
		AdapterView<?> list = (AdapterView<?>) findId(current().getWindow().getDecorView(), name.replaceFirst("#\\d+$", ""));
		list.setSelection(name.matches(".*#\\d+") ? Integer.parseInt(name.replaceFirst(".*#", "")) : list.getCount() - 1);
		settle();
	}

	/**
	 * Lets that many milliseconds pass on the app's clock and on the real one, as a user who waits
	 * would, so that what the app's own threads run on the real clock is done too.
	 */
	public void waitFor(int millis)
	{
		toastsSeen = ShadowToast.shownToastCount();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		sleep(millis);
		settle();
	}

	/** Shakes the phone: the accelerometer reads three times gravity. */
	public void shake()
	{
		toastsSeen = ShadowToast.shownToastCount();
		noticesSeen = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
		SensorManager sensors = (SensorManager) current().getSystemService(Context.SENSOR_SERVICE);
		SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 3 * SensorManager.GRAVITY_EARTH, 0, 0 }).build();
		shadowOf(sensors).sendSensorEventToListeners(event);
		settle();
	}

	/** Types into the field whose hint or id name is given. */
	public void type(String field, String text)
	{
		toastsSeen = ShadowToast.shownToastCount();
		noticesSeen = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
		EditText input = findField(current().getWindow().getDecorView(), field);
		if (input == null)
		{
			throw new IllegalArgumentException("No field \"" + field + "\"");
		}
		input.setText(text);
		settle();
	}

	/**
	 * Presses the menu key: the screen in front creates and prepares its options menu, which shows
	 * until the next tap or Back.
	 */
	public void menu()
	{
		toastsSeen = ShadowToast.shownToastCount();
		RoboMenu options = new RoboMenu(current());
		menu = current().onCreateOptionsMenu(options) && current().onPrepareOptionsMenu(options) ? options : null;
		settle();
	}

	/** Presses Back: on the menu or the dialog in front where one shows, else on the screen. */
	public void back()
	{
		toastsSeen = ShadowToast.shownToastCount();
		noticesSeen = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (menu != null)
		{
			menu = null;
		}
		else if (dialog != null && dialog.isShowing())
		{
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		else
		{
			current().onBackPressed();
		}
		settle();
	}

	private static View find(View view, String text)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
		{
			return view;
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	private static EditText findField(View view, String name)
	{
		if (view instanceof EditText && view.getVisibility() == View.VISIBLE)
		{
			EditText input = (EditText) view;
			String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
			if (name.equals(String.valueOf(input.getHint())) || name.equals(id))
			{
				return input;
			}
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				EditText found = findField(((ViewGroup) view).getChildAt(i), name);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}
}
