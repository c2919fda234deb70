/*
 * On a tap, sends the article's title, a space and its address to a chooser of apps that accept
 * plain text, using the action's title as both subject and chooser title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.view.ContentShowView;

/**
 * Shares the article's title and address with another app.
 */
public final class ShareClickListener implements View.OnClickListener
{
	private final ContentShowView view;
	private final ActionItem action;
	private final ActionData data;

	public ShareClickListener(ContentShowView view, ActionItem action, ActionData data)
	{
		this.view = view;
		this.action = action;
		this.data = data;
	}

	public void onClick(View v)
	{
		// An empty orgUrl falls back to the view's own url, so title "News" with orgUrl "" and
		// view url "u" shares "News u".
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, action.title).putExtra(Intent.EXTRA_TEXT, data.title + " " + (data.orgUrl.equals("") ? view.url : data.orgUrl));
		view.context.startActivity(Intent.createChooser(send, action.title));
	}
}
