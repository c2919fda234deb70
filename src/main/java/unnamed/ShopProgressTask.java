/*
 * Splits a signed total into timed steps for the personal center view. The background loop
 * publishes one update per step about 10 ms apart, and each update passes
 * WeShopPersonalCenterView.applyProgress a signed amount, with the last step cut so that the steps
 * add up to the total.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class ShopProgressTask extends AsyncTask {
    private WeShopPersonalCenterView view;
    public ShopProgressTask(WeShopPersonalCenterView view){
        this.view = view;
    }

    @Override
    protected final Object doInBackground(Object[] object) {
        return runSteps((Integer[]) object);
    }

    // values: total distance, step size (signed), current step number
    @Override
    protected final void onProgressUpdate(Object[] value) {
        Integer[] integers = (Integer[]) value;
        // Example with a total of 100 and a step of -30: steps 1 to 3 leave 70, 40 and 10
        // remaining and each pass -30. Step 4 covers 120, leaving -20, so it passes -(30 - 20) =
        // -10, and the sum is -100.
        int covered = Math.abs(integers[1]) * integers[2];
        int remaining = integers[0] - covered;
        int num;
        if(integers[1] < 0){
            if(remaining > 0){
                num = integers[1];
            }else{
                num = - (Math.abs(integers[1]) - Math.abs(remaining));
            }
        }else{
            if(remaining > 0){
                num = integers[1];
            }else{
                num = Math.abs(integers[1]) - Math.abs(remaining);
            }
        }
        WeShopPersonalCenterView.applyProgress(view ,num);
    }

    @Override
    protected final void onPreExecute() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }

    private Void runSteps(Integer... params) {
        // The step count is rounded up, so a total of 100 with steps of 30 gives 4 steps; a zero
        // step size throws ArithmeticException.
        int stepCount = params[0]/Math.abs(params[1]);
        if(params[0]%Math.abs(params[1]) != 0){
            stepCount++;
        }
        for (int i = 0; i < stepCount; i++) {
            publishProgress(new Integer[]{params[0],params[1],i+1});
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
