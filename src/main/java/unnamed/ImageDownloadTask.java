/*
 * Downloads an image to external storage in the background. The constructor picks a target path
 * and shows a toast saying whether the download begins or storage is missing. doInBackground
 * passes the URL-encoded source URL with the common parameters to HttpClient.download and keeps
 * the string it returns. onPostExecute shows that string in a toast only if no exception was
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import cn.ralrotra.client2895051.R;

import java.io.File;
import java.net.URLEncoder;

public final class ImageDownloadTask extends AsyncTask
{
	private Context context;
	private String url;
	private String filePath;
	private String result;
	private boolean success = false;

	@Override
	protected final Object doInBackground(Object... args)
	{
		try
		{
			// The URL goes into the query encoded. filePath stays null when storage was not mounted.
			result = HttpClient.download(context, "http://apiimg.images.example/utility/ImageShow.ashx?ShowOrg=1&U=" + URLEncoder.encode(url) + ServerConfig.getCommonParams(context), filePath);
			success = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return success;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		if (success)
			Toast.makeText(context, context.getString(R.string.saveto) + "：" + this.result, Toast.LENGTH_LONG).show();
		
		super.onPostExecute(result);
	}

	public ImageDownloadTask(Context context, String url)
	{
		this.context = context;
		this.url = url;

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			(new File(Environment.getExternalStorageDirectory(), "Downloads")).mkdirs();
			// The name is a hash of the source URL inside a Downloads folder at the storage root,
			// so saving one URL twice targets the same file.
			filePath = Environment.getExternalStorageDirectory() + "/Downloads/" + DensityUtil.hash(url);

			// Display download start message
			Toast.makeText(context, context.getString(R.string.downloadbegin), Toast.LENGTH_LONG).show();
		}
		else
			Toast.makeText(context, context.getString(R.string.needsdcard), Toast.LENGTH_LONG).show();
	}
}
