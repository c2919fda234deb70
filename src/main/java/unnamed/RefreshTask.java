/*
 * Requests page 1 of friend dynamics, 20 items. On a successful status it stores the returned page
 * index and count, sets lastPage when they match, and posts a RefreshApplyTask to the view's
 * handler after 2000 ms. Unlike LoadMoreTask, no items are filtered out.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * 刷新功能
 */
public final class RefreshTask implements Runnable
{
    /**
     * 主界面
     */
    final WeShopFriendDynamicView view;

    /**
     * 构造方法
     */
    public RefreshTask(WeShopFriendDynamicView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void run()
    {
        try
        {
            // 刷新第一页
            FriendDynamicList dynamics = ApiClient
                    .loadFriendDynamics(WeShopFriendDynamicView.getActivity(view), 1, 20);

            if (dynamics.status.success)
            {
                WeShopFriendDynamicView.setPage(view, dynamics.page.index);
                // 保存当前页次
                WeShopFriendDynamicView.setPageCount(view, dynamics.page.count);
                // 判断当前页是否是最后一页
                if (WeShopFriendDynamicView.getPage(view) == WeShopFriendDynamicView
                        .getPageCount(view))
                {
                    WeShopFriendDynamicView.getLoadState(view).lastPage = true;
                }
                else
                {
                    WeShopFriendDynamicView.getLoadState(view).lastPage = false;
                }
                WeShopFriendDynamicView.getHandler(view).postDelayed(
                        new RefreshApplyTask(this, dynamics), 2000);
            }
        }
        catch (Exception e)
        {
            // Failures are only printed; nothing is posted, so endLoading is not reached.
            e.printStackTrace();
        }
    }

}
