/*
 * A timer task that, on each run, posts a Message with what = 1 to layout.handler; RollerHandler
 * treats that code as a request to advance the roller.
 */
package unnamed;

import android.os.Message;

import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.TimerTask;

// 定时通知滚动的任务
public final class AutoSlideTask extends TimerTask {
    private ModulePageLayout layout;

	public AutoSlideTask(ModulePageLayout modulePageLayout) {
		this.layout = modulePageLayout;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		layout.handler.sendMessage(msg);
	}
}
