/*
 * Posted by LoginTask when the login request throws; it shows the exception's message as a long
 * toast on the login activity.
 */
package unnamed;

import android.widget.Toast;

final class ShowLoginErrorRunnable implements Runnable{ 

  
    private LoginTask task;
    private Exception error;
    ShowLoginErrorRunnable(LoginTask task,Exception error) {
      this.task = task;
      this.error = error;
    }

    public void run() {
      Toast.makeText(this.task.listener.view.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
    
}
