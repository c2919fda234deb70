/*
 * Posted by OrderSubmitTask to the view's handler when the server reports failure; it shows that
 * response's status message as an error on the order submit view.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

final class OrderSubmitErrorRunnable implements Runnable {
    private OrderSubmitTask task;
    private SubmitResponse result;

    OrderSubmitErrorRunnable(OrderSubmitTask task, SubmitResponse result) {
        this.task = task;
        this.result = result;
    }

    public final void run() {
        WeShopOrderSubmitView.showError(task.clickListener.view, WeShopOrderSubmitView.getActivity(task.clickListener.view), this.result.status.message);
    }
}
