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
        // to endLoading still runs.
        if (result.items.size() > 0)
        {
            WeShopFriendDynamicView.getItems(parent.view).addAll(result.items);
        }
        // The adapter's list is reassigned to the view's list, so both keep referring to the same
        // appended collection.
        WeShopFriendDynamicView.getAdapter(parent.view).items = WeShopFriendDynamicView
                .getItems(parent.view);
        WeShopFriendDynamicView.getAdapter(parent.view).notifyDataSetChanged();
        WeShopFriendDynamicView.endLoading(parent.view);
    }
}
