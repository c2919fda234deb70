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
        // The page counter is reset to 1 before the list is replaced, so a later load-more starts
        // from the first page again.
        WeShopFriendDynamicView.a(parent.view, 1);
        WeShopFriendDynamicView.e(parent.view).clear();
        // The adapter is pointed back at the list after it is rebuilt, so the adapter and the view
        // share the same list.
        WeShopFriendDynamicView.a(parent.view, result.d);
        WeShopFriendDynamicView.f(parent.view).c = WeShopFriendDynamicView
                .e(parent.view);
        WeShopFriendDynamicView.f(parent.view).notifyDataSetChanged();
        WeShopFriendDynamicView.g(parent.view);
    }
}
