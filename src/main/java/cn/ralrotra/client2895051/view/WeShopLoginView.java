/*
 * Inflates the log-in layout and gives each control its own click listener class: sending the
 * code, logging in, and opening the two links. Those listeners receive this view and use the
 * static accessors for the activity, the phone and code fields, the code button, a main-thread
 * handler and the input method manager, so the state they share lives here.
 */
package cn.ralrotra.client2895051.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.EmptyDialogClickListener;
import unnamed.ShopLoginClickListener;
import unnamed.OpenFirstLinkClickListener;
import unnamed.OpenSecondLinkClickListener;
import unnamed.SendCodeClickListener;

/**
 * The shop's log-in: a phone number, a code the server sends to it, and the app's agreement and
 * privacy links.
 */
public class WeShopLoginView extends LinearLayout
{
	private final BaseActivity activity;
	/**
	 * Bound to the main looper, so work posted from other threads can update the fields and the
	 * button.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final EditText phoneInput;
	private final EditText codeInput;
	private final Button codeButton;

	public WeShopLoginView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.weshop_login, this);
		// Phone number field; the code goes into the layout's password field below.
		phoneInput = (EditText) findViewById(R.id.eText);
		codeInput = (EditText) findViewById(R.id.password_field);
		codeButton = (Button) findViewById(R.id.btn_transmit);
		codeButton.setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.btn_login).setOnClickListener(new ShopLoginClickListener(this));
		findViewById(R.id.oText).setOnClickListener(new OpenFirstLinkClickListener(this));
		findViewById(R.id.eHint).setOnClickListener(new OpenSecondLinkClickListener(this));
	}

	public static void showMessage(WeShopLoginView view, Context context, String message)
	{
		// The OK button gets an EmptyDialogClickListener that holds this view.
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, new EmptyDialogClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopLoginView view)
	{
		return view.activity;
	}

	public static Handler getHandler(WeShopLoginView view)
	{
		return view.handler;
	}

	public static EditText getPhoneInput(WeShopLoginView view)
	{
		return view.phoneInput;
	}

	public static EditText getCodeInput(WeShopLoginView view)
	{
		return view.codeInput;
	}

	public static Button getCodeButton(WeShopLoginView view)
	{
		return view.codeButton;
	}

	public static InputMethodManager getInputManager(WeShopLoginView view)
	{
		// Looked up from the activity on each call rather than kept in a field.
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
