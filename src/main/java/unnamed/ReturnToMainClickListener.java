/*
 * Click handler that opens the main activity from the finish view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.main;
import cn.ralrotra.client2895051.view.WeShopFinishView;

/**
 * 返回至首页
 */
public final class ReturnToMainClickListener implements View.OnClickListener
{

    /**
     * 界面对象
     */
    private WeShopFinishView view;

    /**
     * 构造方法
     */
    public ReturnToMainClickListener(WeShopFinishView finish)
    {
        super();
        view = finish;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(WeShopFinishView.getActivity(view), main.class);
        // 清空浏览记录
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 已在栈顶时不重复创建
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopFinishView.getActivity(view).startActivity(intent);
    }

}
