/*
 * Counts down once per second off the UI thread and shows the count on the login view's code
 * button. onPreExecute disables the button. doInBackground publishes each remaining value, and
 * onProgressUpdate writes it in place of "#" in the remaining-time string. onPostExecute then
 * re-enables the button and restores its label. The first execute argument is the starting count.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask{
	private WeShopLoginView view;
	
	CountdownTask(WeShopLoginView view){
		this.view = view;
	}
	
	@Override
	protected final void onProgressUpdate(Object[] values) {
		Integer[] progress = (Integer[])values;
		WeShopLoginView.getCodeButton(view).setText(
				WeShopLoginView.getActivity(view).getString(R.string.remaining_time_format).replace(
						"#", String.valueOf(progress[0])));
	}

	@Override
	protected final void onPreExecute() {
		WeShopLoginView.getCodeButton(view).setEnabled(false);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		WeShopLoginView.getCodeButton(view).setEnabled(true);
		WeShopLoginView.getCodeButton(view).setText(R.string.get_phone_code);
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return countDown((Integer[])params);
	}
	
	private Void countDown(Integer ... params){
		// The count includes zero, so a start of 60 publishes 60, 59, ... 0: 61 updates and about
		// 61 seconds before onPostExecute runs.
		int remaining = params[0];
		while(remaining >= 0){
			publishProgress(new Integer[]{remaining});
			
			try {
				// An interrupt only prints its trace, and the loop goes on counting.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			remaining--;
		}
		
		return null;
	}
}
