/*
 * Downloads the splash image off the UI thread from the address ApiClient.buildImageUrl builds
 * from the first URL and 240, then on the UI thread either sets it on the logo image view or
 * reports the failure in the status line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.PhoneGap;
import cn.ralrotra.client2895051.R;

/**
 * Loads the splash image into the HTML5 app's logo, stretched in image mode 1; the status line says
 * when it can't be had.
 */
public final class SplashImageTask extends AsyncTask<String, Void, Bitmap>
{
	private final PhoneGap phoneGap;
	private final Context context;
	private final TextView status;
	private final int imageMode;

	public SplashImageTask(PhoneGap phoneGap, Context context, TextView status, int imageMode)
	{
		this.phoneGap = phoneGap;
		this.context = context;
		this.status = status;
		this.imageMode = imageMode;
	}

	/**
	 * Only urls[0] is read, so execute needs at least one URL; any exception from building the
	 * address or downloading is logged and turned into a null result.
	 */
	@Override
	protected Bitmap doInBackground(String... urls)
	{
		try
		{
			return HttpClient.downloadBitmap(context, ApiClient.buildImageUrl(context, urls[0], 240));
		}
		catch (Exception e)
		{
			ApiClient.log("SplashImageTask", urls[0] + ": " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap image)
	{
		// A null result leaves the logo as it was and puts the failure text in the status line
		// instead.
		if (image == null)
		{
			status.setText(R.string.failloadimage);
			return;
		}
		// Image mode 1 stretches the bitmap to fill the view; any other mode fits it inside the
		// view keeping its proportions, without enlarging it.
		PhoneGap.getLogoImage(phoneGap).setScaleType(imageMode == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE);
		PhoneGap.getLogoImage(phoneGap).setImageBitmap(image);
	}
}
