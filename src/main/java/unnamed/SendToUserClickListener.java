/*
 * On click, builds an action of type 240 whose parameter carries the stored user id as toUID. It
 * then starts a MessageLoadTask with that action from the finish view's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopFinishView;

/**
 * 显示留言界面
 */
public final class SendToUserClickListener implements View.OnClickListener
{
    /**
     * 界面类
     */
    private WeShopFinishView activity;

    /**
     * 用户UID
     */
    private long uid;

    /**
     * 构造方法
     * 
     * @param activity
     *            Activity Class
     * @param uid
     *            User UID
     */
    public SendToUserClickListener(WeShopFinishView activity, long uid)
    {
        super();
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public final void onClick(View v)
    {
        ActionItem action = new ActionItem();
        action.type = 240;
        // For example, uid 42 gives the parameter "&toUID=42".
        action.actionParam = "&toUID=" + uid;
        MessageLoadTask task = new MessageLoadTask(
                WeShopFinishView.getActivity(activity), action, 0, null, null, null);
        // Each click builds and starts a new task.
        task.execute();
    }
}
