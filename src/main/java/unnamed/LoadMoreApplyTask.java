package unnamed;

import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * 加载更多数据
 */
final class LoadMoreApplyTask implements Runnable
{
    /**
     * 上级任务
     */
    private LoadMoreTask parent;

    /**
     * 结果值
     */
    private FriendDynamicList result;

    /**
     * 构造方法
     */
    LoadMoreApplyTask(LoadMoreTask loadMoreTask, FriendDynamicList result)
    {
        super();
        parent = loadMoreTask;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // An empty page appends nothing, but the adapter is still refreshed and the follow-up call
        // to g still runs.
        if (result.d.size() > 0)
        {
            WeShopFriendDynamicView.e(parent.view).addAll(result.d);
        }
        // The adapter's list is reassigned to the view's list, so both keep referring to the same
        // appended collection.
        WeShopFriendDynamicView.f(parent.view).c = WeShopFriendDynamicView
                .e(parent.view);
        WeShopFriendDynamicView.f(parent.view).notifyDataSetChanged();
        WeShopFriendDynamicView.g(parent.view);
    }
}
