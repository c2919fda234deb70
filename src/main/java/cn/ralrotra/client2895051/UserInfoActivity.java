/*
 * Adds one text view to the page, then on a new thread requests passport/UserInfo from the
 * configured server with the common parameters. The answer becomes the text to show, which is set
 * through MessageUtil's handler rather than from the worker thread.
 */
package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.ApiClient;
import unnamed.HttpClient;
import unnamed.MessageUtil;
import unnamed.SearchUrl;
import unnamed.ServerConfig;

/**
 * The signed-in user's information from the server: name and points, or the server's word why
 * there is none.
 */
public class UserInfoActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitleBar(getString(R.string.user_info), null);
		final TextView info = new TextView(this);
		touchLayer.addView(info);
		final String url = ServerConfig.getBaseUrl(this, "") + "/passport/UserInfo." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(this);
		new Thread(new Runnable()
		{
			public void run()
			{
				String text;
				try
				{
					SearchUrl answer = new SearchUrl(HttpClient.request(UserInfoActivity.this, url, 0, false, true));
					SearchUrl status = answer.getObject("StatusInfo");
					// When StatusInfo's Success is true, the text is the user name, a newline,
					// then the points label and the number. Otherwise it is StatusInfo's Message.
					// Any exception thrown here shows load_failed instead.
					text = status.getBoolean("Success") ? answer.getString("UserName") + "\n" + getString(R.string.points) + ": " + answer.getInt("Points") : status.getString("Message");
				}
				catch (Exception e)
				{
					ApiClient.log("UserInfoActivity", String.valueOf(e));
					text = getString(R.string.load_failed);
				}
				final String shown = text;
				MessageUtil.handler.post(new Runnable()
				{
					public void run()
					{
						info.setText(shown);
					}
				});
			}
		}).start();
	}
}
