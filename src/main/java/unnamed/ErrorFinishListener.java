/*
 * Handles the finish button of the grid's error dialog by finishing the grid's host activity,
 * reached through the dialog's load task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

final class ErrorFinishListener implements DialogInterface.OnClickListener {

    private GridErrorDialog dialog;

    ErrorFinishListener(GridErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        CListGridImgTxtView.getHostActivity(dialog.task.grid)
            .finish();
    }

}
