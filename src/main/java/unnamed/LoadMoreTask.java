/*
 * Fetches one page of friend dynamics, 20 per request, asking for the page number the view
 * currently holds. It then stores the returned page index and count, and sets lastPage when they
 * are equal. Type 4 items with no image URLs are dropped, and the rest go to a LoadMoreApplyTask
 * posted on the view's handler after 2000 ms.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * 加载更多
 */
public final class LoadMoreTask implements Runnable
{
    /**
     * 主界面
     */
    final WeShopFriendDynamicView view;

    /**
     * 构造方法
     */
    public LoadMoreTask(WeShopFriendDynamicView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void run()
    {
        try
        {
            // 加载当前页
            FriendDynamicList dynamics = ApiClient
                    .loadFriendDynamics(WeShopFriendDynamicView.getActivity(view), WeShopFriendDynamicView
                            .getPage(view), 20);

            // On a failed status nothing is stored or posted, so endLoading is not called from
            // this task.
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
                // 去掉类型为4且缺少内容的条目
                for (int i = 0; i < dynamics.items.size(); i++)
                {
                    // Type 4 items count as missing their content when their detail has no images; other
                    // types are never filtered out.
                    if (dynamics.items.get(i).type == 4
                            && dynamics.items.get(i).detail.imageUrls == null)
                    {
                        // Stepping back re-checks the item that shifted into slot i; removing
                        // index 2 of 5 moves old index 3 there.
                        dynamics.items.remove(i);
                        i--;
                    }
                }
                WeShopFriendDynamicView.getHandler(view).postDelayed(
                        new LoadMoreApplyTask(this, dynamics), 2000);
            }
        }
        catch (Exception e)
        {
            // Any exception is only printed, and nothing is posted to the handler.
            e.printStackTrace();
        }
    }

}
