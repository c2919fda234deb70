/*
 * Listener that sets result code 1 on the finish view's activity only when the reported status is
 * 4; status 0 and every other value do nothing.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopFinishView;

/**
 * 结果提交监听
 */
public final class ResultOnStatusListener implements OnResultListener
{

    /**
     * Activity class
     */
    private WeShopFinishView activity;

    /**
     * 构造方法
     */
    public ResultOnStatusListener(WeShopFinishView finishView)
    {
        super();
        activity = finishView;
    }

    @Override
    public final void onResult(int status)
    {
        switch (status)
        {
        case 0:
            break;
        case 4:
            // 结果完成
            WeShopFinishView.getActivity(activity).setResult(1);
            break;
        default:
            break;
        }
    }
}
