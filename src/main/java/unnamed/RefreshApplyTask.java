/*
 * Applies a refreshed first page on the handler: the page is reset, the old items are cleared, and
 * the result's list becomes both the view's and the adapter's items. Then the list is redrawn and
 * loading is ended.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * 刷新数据至显示
 */
final class RefreshApplyTask implements Runnable
{
    /**
     * 上级任务
     */
    private RefreshTask parent;

    /**
     * 结果值
     */
    private FriendDynamicList result;

    /**
     * 构造方法
     */
    RefreshApplyTask(RefreshTask refreshTask, FriendDynamicList result)
    {
        super();
        parent = refreshTask;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // Forces page 1, overriding the index RefreshTask stored from the response.
        WeShopFriendDynamicView.setPage(parent.view, 1);
        WeShopFriendDynamicView.getItems(parent.view).clear();
        WeShopFriendDynamicView.setItems(parent.view, result.items);
        WeShopFriendDynamicView.getAdapter(parent.view).items = WeShopFriendDynamicView
                .getItems(parent.view);
        WeShopFriendDynamicView.getAdapter(parent.view).notifyDataSetChanged();
        WeShopFriendDynamicView.endLoading(parent.view);
    }
}
