/*
 * Runnable that only ends the loading state of the wrapped friend dynamics view, without changing
 * the page or the items.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFriendDynamicView;

/**
 * 重新加载列表
 */
public final class ReloadViewTask implements Runnable
{

    /**
     * 控件
     */
    private WeShopFriendDynamicView view;

    /**
     * 构造方法
     */
    public ReloadViewTask(WeShopFriendDynamicView friendDynamicView)
    {
        super();
        view = friendDynamicView;
    }

    @Override
    public final void run()
    {
        WeShopFriendDynamicView.endLoading(view);
    }

}
