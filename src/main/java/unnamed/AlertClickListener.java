/*
 * Handles a button press on the dialog of an AlertDialogActivity. In result mode, the activity's
 * action code picks either a result code or a jump back to the main activity. Outside result mode,
 * the activity's message, when present, is handed to MessageUtil.open.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2895051.component.AlertDialogActivity;
import cn.ralrotra.client2895051.main;

public final class AlertClickListener implements DialogInterface.OnClickListener
{
	private AlertDialogActivity activity;
	
	public AlertClickListener(AlertDialogActivity pActivity)
	{
		activity = pActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int id)
	{
		// Codes 1, 2 and 6 set a result equal to the code and then finish. Any other unlisted code
		// finishes with no result set. Codes 7 and 8 return early, so the alert activity is not
		// finished here.
		if (AlertDialogActivity.isResultMode(activity))
		{
			switch (AlertDialogActivity.getAction(activity))
			{
				case 1 :
					activity.setResult(1);
					break;
				case 2 :
					activity.setResult(2);
					break;
				case 6 :
					activity.setResult(6);
					break;
				case 7 :
					// CLEAR_TOP together with SINGLE_TOP brings a running main activity forward
					// and drops the activities above it, instead of stacking a new copy.
					Intent timeout = new Intent(activity, main.class);
					timeout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					timeout.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.startActivity(timeout);
					return;
				case 8 :
					Intent reload = new Intent(activity, main.class);
					reload.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					reload.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					// This RELOAD extra is the only difference between case 8 and case 7.
					reload.putExtra("RELOAD", true);
					activity.startActivity(reload);
					return;
			}
			activity.finish();
		}
		else
		{
			if (AlertDialogActivity.getMessage(activity) != null)
			{
				MessageUtil.open(activity, AlertDialogActivity.getMessage(activity), null);
			}
		}
	}

}
