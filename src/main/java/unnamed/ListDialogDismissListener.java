/*
 * Neutral-button handler for the receiver list error alert; it ignores the task passed in and
 * simply dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ListDialogDismissListener implements DialogInterface.OnClickListener
{
	ListDialogDismissListener(final ReceiverListLoadTask task)
	{
		
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
