package cn.ralrotra.client2895051.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.ralrotra.client2895051.R;
import unnamed.ActionItem;
import unnamed.AlertClickListener;
import unnamed.BackKeyListener;

/**
 * The alert screen: a server answer's message over the screen that asked, with the answer's first
 * offered action as its button (OK where it offers none). Started for a result, the action's code
 * decides the result; otherwise the button opens the action. Closing the message closes the screen.
 */
public class AlertDialogActivity extends Activity implements DialogInterface.OnDismissListener
{
	private ActionItem action;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// May be null; the button then says OK and getAction returns 0.
		action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage(getIntent().getStringExtra("Message"))
			.setPositiveButton(action != null ? action.title : getString(R.string.ok), new AlertClickListener(this))
			.setOnKeyListener(new BackKeyListener(this)).create();
		// Dismissing the dialog by any route finishes the activity, so the screen never stays
		// without its message.
		dialog.setOnDismissListener(this);
		dialog.show();
	}

	public void onDismiss(DialogInterface dialog)
	{
		finish();
	}

	public static boolean isResultMode(AlertDialogActivity activity)
	{
		// getCallingActivity is non-null only when the screen was started for a result.
		return activity.getCallingActivity() != null;
	}

	public static int getAction(AlertDialogActivity activity)
	{
		return activity.action == null ? 0 : activity.action.actionCode;
	}

	public static ActionItem getMessage(AlertDialogActivity activity)
	{
		return activity.action;
	}
}
