package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the action menu for a response that was not successful, on the UI thread.
 */
final class GridPostTask implements Runnable {

    private ActionMenuData r;
    private GridLoadTask t;
    private String s;

    GridPostTask(GridLoadTask t, ActionMenuData r, 
            String s) {
        this.t = t;
        this.r = r;
        this.s = s;
    }

    @Override
    public final void run() {

        t.grid.showActionMenu(CListGridImgTxtView.getHostActivity(t.grid), r);

        // This list is built but never passed to anything.
        ArrayList items = new ArrayList();
        HashMap item = new HashMap();
        item.put("text", s);
        items.add(item);

    }

}
