/*
 * Posted to the grid's UI handler after a load throws, it shows an alert carrying the exception's
 * message, with a retry button and a finish button whose listeners reach the grid through this
 * object's task. Any exception raised while building or showing the alert is swallowed, and then
 * no dialog appears.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CListGridImgTxtView;

final class GridErrorDialog implements Runnable {

    final GridLoadTask task;

    private Exception error;

    GridErrorDialog(GridLoadTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(
                CListGridImgTxtView.getHostActivity(task.grid))
                .setIcon(R.drawable.aiicon_warning)
                .setTitle(R.string.app_menu_error)
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.retry, 
                new ErrorRetryListener(this))
                .setNegativeButton(R.string.finish, 
                new ErrorFinishListener(this))
                .show();
        }
        catch (Exception ex) {}
    }

}
