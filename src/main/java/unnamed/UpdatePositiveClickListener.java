package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Update now: the new version's address opens in the app that gets it.
 */
final class UpdatePositiveClickListener implements DialogInterface.OnClickListener
{
	private final UpdateDialogRunnable dialog;

	UpdatePositiveClickListener(UpdateDialogRunnable dialog)
	{
		this.dialog = dialog;
	}

	public void onClick(DialogInterface d, int which)
	{
		// The dialog interface gives no Context, so the adapter's activity starts the view of the
		// new version's url.
		dialog.task.listener.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url)));
	}
}
