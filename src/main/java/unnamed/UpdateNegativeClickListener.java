package unnamed;

import android.content.DialogInterface;

/**
 * Later: the dialog closes, nothing else.
 */
final class UpdateNegativeClickListener implements DialogInterface.OnClickListener
{
	/**
	 * The dialog is not kept, because declining needs none of its data.
	 */
	UpdateNegativeClickListener(UpdateDialogRunnable dialog)
	{
	}

	public void onClick(DialogInterface d, int which)
	{
	}
}
