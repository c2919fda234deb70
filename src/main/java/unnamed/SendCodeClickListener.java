/*
 * Handles the send-code button. It checks that the phone input has exactly 11 characters, then
 * starts the code request on one thread and a 60-step button countdown on the thread-pool
 * executor. An empty input and a wrong length each get their own long toast.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopLoginView;

public final class SendCodeClickListener implements View.OnClickListener{
	final WeShopLoginView view;
	
	public SendCodeClickListener(WeShopLoginView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Length counts characters, not digits, so 10 or 12 characters get the invalid-number
		// toast, and so would any 11 characters.
		if(WeShopLoginView.getPhoneInput(view).getText().length() == 0)
			Toast.makeText(WeShopLoginView.getActivity(view), R.string.please_fill_phone_number, Toast.LENGTH_LONG).show();
		else if(WeShopLoginView.getPhoneInput(view).getText().length() != 11)
			Toast.makeText(WeShopLoginView.getActivity(view), R.string.please_input_valid_phone_number, Toast.LENGTH_LONG).show();
		else{
			// The request and the countdown start together, so the button is disabled even if the
			// request later fails.
			new Thread(new SendCodeRunnable(this)).start();
			
			// Count down.
			// Its own thread: on the serial executor the minute of counting would hold up every other task.
			new CountdownTask(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{Integer.valueOf(60)});
		}
	}
}
