/*
 * Shows a loading dialog as soon as it is built, then fetches the action item for the share id
 * passed as the first execute argument on a background thread. On completion it opens that item
 * through MessageUtil and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

public final class ShareActionLoader extends AsyncTask
{
	
	private Activity activity = null;
	
	private LoadingDialog dialog = null;
	
	/**
	 * The dialog is created and shown here, before execute, so the task must be constructed on the
	 * UI thread.
	 */
	public ShareActionLoader(Activity pActivity)
	{
		this.activity = pActivity;
		this.dialog = LoadingDialog.create(this.activity);
		this.dialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadShareItem(params);
	}
	
	@Override
	protected final void onPostExecute(Object result)
	{
		// The item is null when the request or parsing failed; then only the dialog is dismissed.
		ActionItem item = (ActionItem)result;
		if (item != null)
		{
			MessageUtil.open(activity, item, null);
		}
		dialog.dismiss();
	}
	
	private ActionItem loadShareItem(Object... params)
	{
		ActionItem result = null;
		try
		{
			// toString lets the id be passed as any object.
			String aiid = params[0].toString();
			
			StringBuilder builder = new StringBuilder();
			builder.append(ServerConfig.getBaseUrl(activity, ""));
			// The URL is the base URL, then the page path with its extension and the AIID query,
			// then the common parameters.
			builder.append("/content/Share2ActionItem." + ServerConfig.pageExtension + "?AIID=").append(aiid);
			builder.append(ServerConfig.getCommonParams(activity));
			String url = builder.toString();
			result = (new ActionItemParser(HttpClient.request(activity, url, 0, true, false))).item;
		}
		catch (Exception e) { }
		return result;
	}
}
