/*
 * Closes both the dialog and its AlertDialogActivity when the back key is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ralrotra.client2895051.component.AlertDialogActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener
{

	private AlertDialogActivity activity;
	
	public BackKeyListener(AlertDialogActivity pActivity)
	{
		activity = pActivity;
	}
	
	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			dialog.dismiss();
			activity.finish();
		}
		// Returning true for every key, not only back, marks all key events as consumed, so the
		// dialog's default key handling never runs.
		return true;
	}

}
