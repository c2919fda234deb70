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
            FriendDynamicList systemMessage = ApiClient
                    .loadFriendDynamics(WeShopFriendDynamicView.a(view), WeShopFriendDynamicView
                            .b(view), 20);

            if (systemMessage.status.success)
            {
                WeShopFriendDynamicView.a(view, systemMessage.c.a);
                // 保存当前页次
                WeShopFriendDynamicView.b(view, systemMessage.c.b);
                // 判断当前页是否是最后一页
                if (WeShopFriendDynamicView.b(view) == WeShopFriendDynamicView
                        .c(view))
                {
                    WeShopFriendDynamicView.d(view).a = true;
                }
                else
                {
                    WeShopFriendDynamicView.d(view).a = false;
                }
                // 去掉类型为4且缺少内容的条目
                for (int i = 0; i < systemMessage.d.size(); i++)
                {
                    // Type 4 items count as missing their content when their detail has no images; other
                    // types are never filtered out.
                    if (systemMessage.d.get(i).type == 4
                            && systemMessage.d.get(i).detail.imageUrls == null)
                    {
                        systemMessage.d.remove(i);
                        i--;
                    }
                }
                // This is the same two-second handler delay used by the refresh task, so both
                // paths update the list in the same way.
                WeShopFriendDynamicView.h(view).postDelayed(
                        new LoadMoreApplyTask(this, systemMessage), 2000);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
