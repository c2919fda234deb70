/*
 * Click handler for the change-username button. It keeps the owning view and the two input fields,
 * and each click starts a background thread running ChangeUsernameTask, which reads the fields and
 * the activity through this listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2895051.ChangeUsernameActivity;

final class ChangeUsernameClickListener implements View.OnClickListener {
    final ChangeUsernameView owner;
    final EditText passwordText;
    final EditText newNameText;
    ChangeUsernameClickListener(ChangeUsernameView owner, ChangeUsernameActivity activity,
			    EditText password, EditText newname) {
      this.owner = owner;
      this.passwordText = password;
      this.newNameText = newname;

    }

    public final void onClick(View v) {
      // Every click starts its own thread, so repeated clicks send repeated requests.
      Thread thread = new Thread(new ChangeUsernameTask(this));
      thread.start();
    }
}
