/*
 * Posted by ChangeUsernameTask when the request throws; it shows the exception's message as a long
 * toast on the change-username activity.
 */
package unnamed;

import android.widget.Toast;

final class ShowUsernameErrorRunnable implements Runnable {
    private ChangeUsernameTask task;
    private Exception error;
    ShowUsernameErrorRunnable (ChangeUsernameTask task, Exception error){
	this.task = task;
	this.error = error;

    }
    
    public void run(){
	Toast.makeText(this.task.listener.owner.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();

    }
    
}
