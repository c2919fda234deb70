/*
 * Handles a pick in the image-text grid's action-menu dialog, first dismissing the grid's loading
 * dialog. Indices below the item count open that menu item through MessageUtil. The index just
 * past the items reruns the grid's load task on a new thread, unless noRetry is set. With 3 items,
 * 0 to 2 open, 3 retries and 4 does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    private Context context;
    private ActionMenuData result;
    private CharSequence[] choices;
    private CListGridImgTxtView grid;

    public ChoiceClickListener(CListGridImgTxtView grid, 
            ActionMenuData result, Context context, CharSequence[] choices) {
        this.grid = grid;
        this.result = result;
        this.context = context;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListGridImgTxtView.getLoadingDialog(grid).dismiss();

        if (which < result.items.size()) {
            MessageUtil.open(context, 
                result.items.get(which), null);
        }
        else if (which == result.items.size() && 
                ! result.noRetry) {
            new Thread(CListGridImgTxtView.getLoadTask(grid)).start();
        }
        else {
        }
    }

}
