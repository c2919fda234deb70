/*
 * On a click of the loaded icon, opens the task's first action item, cancels the pending hide
 * runnable and hides the fade view. An empty item list does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.HtmlModeActivity;

final class IconClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		if (task.items.size() > 0)
		{
			ActionItem item = (ActionItem)task.items.get(0);							
			MessageUtil.open(task.activity, item, null);
			task.activity.rootView.removeCallbacks(HtmlModeActivity.getHideRunnable(task.activity));
			HtmlModeActivity.getFadeView(task.activity).setVisibility (View.GONE);
		}
	}

	private IconLoadTask task;
	IconClickListener(IconLoadTask task)
	{
		this.task = task;
	}
}
