/*
 * Callback that receives a touch MotionEvent, implemented by ModuleTouchHandler.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchCallback
{
	void handleTouch(MotionEvent e);
}
