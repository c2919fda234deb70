/*
 * Neutral-button handler for the receiver detail error alert; it ignores the poster it is given
 * and just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DetailDialogDismissListener implements DialogInterface.OnClickListener
{
	DetailDialogDismissListener(final ReceiverDetailErrorPoster poster)
	{
		
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
