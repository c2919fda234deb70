/*
 * Posted by ChangeUsernameTask after every parsed reply, success or not, to show the server's
 * message as a long toast on the change-username activity.
 */
package unnamed;

import android.widget.Toast;

final class ShowUsernameToastRunnable implements Runnable {
    private ChangeUsernameTask task;
    private String message;
    ShowUsernameToastRunnable (ChangeUsernameTask task, String message){
	this.task = task;
	this.message = message;
    }
    
    public void run(){
	Toast.makeText(this.task.listener.owner.activity, this.message, Toast.LENGTH_LONG).show();

    }
    
}
