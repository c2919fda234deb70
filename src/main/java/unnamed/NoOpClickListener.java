package unnamed;

import android.content.DialogInterface;

// No operation, just dismiss the dialog
final class NoOpClickListener implements DialogInterface.OnClickListener
{
	/**
	 * The owner is taken only to match the other listeners and is never stored.
	 */
	NoOpClickListener(DownloadStartListener owner)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
