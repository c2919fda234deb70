/*
 * Posted to the grid's UI handler after an unsuccessful response; it shows that response's action
 * menu on the grid, using the host activity.
 */
package unnamed;

import cn.ralrotra.client2895051.view.CListGridImgTxtView;

final class GridPostTask implements Runnable {

    private ActionMenuData menuData;
    private GridLoadTask task;
    private String text;

    GridPostTask(GridLoadTask task, ActionMenuData menuData, 
            String text) {
        this.task = task;
        this.menuData = menuData;
        this.text = text;
    }

    @Override
    public final void run() {

        task.grid.showActionMenu(CListGridImgTxtView.getHostActivity(task.grid), menuData);

    }

}
