/*
 * Click handler that opens the ZXing capture screen, using the option-list adapter's activity both
 * to build the intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

final class CaptureClickListener implements
	View.OnClickListener {
        private OptionListAdapter adapter;
	  
        CaptureClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	  }
	
  public final void onClick(View v) {

      Intent intent = new Intent(this.adapter.activity, CaptureActivity.class);
      this.adapter.activity.startActivity(intent);
 } 
}
