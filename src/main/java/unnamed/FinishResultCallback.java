/*
 * When the finish listener fires, sets result code 1 on the activity obtained from the wrapped
 * finish view, and does nothing else.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFinishView;

/**
 * 完成回调监听
 */
public final class FinishResultCallback implements OnFinishListener
{
    /**
     * 当前界面
     */
    private WeShopFinishView activity;

    /**
     * 构造方法
     */
    public FinishResultCallback(WeShopFinishView finishView)
    {
        super();
        activity = finishView;
    }

    @Override
    public final void onFinish()
    {
        WeShopFinishView.getActivity(activity).setResult(1);
    }
}
