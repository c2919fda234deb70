package unnamed;

import android.content.DialogInterface;

/**
 * OK on a page's alert: the alert closes, nothing else.
 */
final class AlertCancelListener implements DialogInterface.OnClickListener
{
	/**
	 * The client is not kept, and the dialog closes on the click by itself.
	 */
	AlertCancelListener(FileChooserChromeClient client)
	{
	}

	public void onClick(DialogInterface dialog, int which)
	{
	}
}
