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
            FriendDynamicList systemMessage = ApiClient
                    .loadFriendDynamics(WeShopFriendDynamicView.a(view), 1, 20);

            // On a failed response, nothing is changed: the page state, the last-page flag and the
            // list all keep their old values.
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
                // The result is applied on the handler two seconds later rather than on this
                // thread.
                WeShopFriendDynamicView.h(view).postDelayed(
                        new RefreshApplyTask(this, systemMessage), 2000);
            }
        }
        catch (Exception e)
        {
            // Any exception, including a null response, is swallowed, so the list simply keeps its
            // old contents.
            e.printStackTrace();
        }
    }

}
