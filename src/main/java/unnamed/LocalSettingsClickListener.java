/*
 * Click handler that opens LocalSettingsActivity, using the option-list adapter's activity both to
 * build the intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.LocalSettingsActivity;

final class LocalSettingsClickListener implements
	View.OnClickListener {
        private OptionListAdapter adapter;
	  
        LocalSettingsClickListener(OptionListAdapter optionListAdapter) {
		this.adapter = optionListAdapter;
	  }
	
  public final void onClick(View v) {

      Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
      this.adapter.activity.startActivity(intent);
 } 
}
