/*
 * Handles the retry button of the grid's error dialog: it shows the loading dialog again, then
 * starts the grid's load task on a new thread, and GridLoadTask dismisses that dialog if the load
 * fails.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

final class ErrorRetryListener implements DialogInterface.OnClickListener {

    private GridErrorDialog dialog;

    ErrorRetryListener(GridErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        CListGridImgTxtView.getLoadingDialog(dialog.task.grid).show();
        new Thread(CListGridImgTxtView.getLoadTask(dialog.task.grid)).start();
    }

}
