/*
 * Asks the server's Update page for version information on a background thread and reports back
 * through the option activity's handler. On a successful status it posts UpdateDialogRunnable with
 * a built message and the download URL. Otherwise it posts ShowNoUpdateRunnable, and any exception
 * posts ShowUpdateErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client2895051.OptionListActivity;

final class UpdateCheckTask implements Runnable {
	final UpdateClickListener listener;

	// 更新
	UpdateCheckTask(UpdateClickListener listener) {
		this.listener = listener;
	}

	public final void run() {
		try {

			OptionListActivity context = this.listener.adapter.activity;

			String requestUrl = ServerConfig.getBaseUrl(context, "")
					+ "/utility/Update." + ServerConfig.pageExtension + "?"
					+ ServerConfig.getCommonParams(context);

			String result = HttpClient.request(context, requestUrl, 0, true,
					true);
			UpdateInfo resultSet = new UpdateInfo(result);

			if (resultSet.status.success) {
				// The message has three lines. Each is a string-resource label, a full-width colon
				// and a value: another string resource, then the version, then the date.
				String msg = listener.adapter.activity.getString(2131165288)
						+ "："
						+ listener.adapter.activity
								.getString(2131165674)
						+ "\n"
						+ this.listener.adapter.activity
								.getString(2131165295) + "："
						+ resultSet.version + "\n"
						+ listener.adapter.activity.getString(2131165296)
						+ "：" + resultSet.date;
				String url = resultSet.url;
				listener.adapter.activity.handler.post(new UpdateDialogRunnable(this,
						msg, url));

			} else {
				// 没有更新
				listener.adapter.activity.handler.post(new ShowNoUpdateRunnable(
						this, resultSet));

			}

		} catch (Exception e) {

			listener.adapter.activity.handler.post(new ShowUpdateErrorRunnable(this,
					e));
		}
	}
}
