/*
 * Posted by LoginTask when the server reports failure; it shows the status message of the parsed
 * LoginResult as a long toast on the login activity.
 */
package unnamed;

import android.widget.Toast;

final class ShowLoginFailedRunnable implements Runnable{ 

  
    private LoginTask task;
    private LoginResult result;
    ShowLoginFailedRunnable(LoginTask task,LoginResult logResult) {
      this.task = task;
      this.result = logResult;
    }

    public void run() {
      Toast.makeText(this.task.listener.view.activity, this.result.status.message, Toast.LENGTH_LONG).show();
    }
    
}
