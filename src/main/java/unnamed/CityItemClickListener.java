/*
 * Handles a tap on one city row, using the row position fixed at construction and the mode read
 * from the owning city-select view. Positions at or above the mode either start a background
 * reload (mode below 2) or, in mode 2, add the tapped city to the selected list and return that
 * list as the activity result. Rows 0 and 1 below the mode close the activity. A loading dialog is
 * shown at the start of every click and dismissed at the end.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.ralrotra.client2895051.view.WeShopSelectCityView;

final class CityItemClickListener implements View.OnClickListener {
   final CityListAdapter adapter;
   final int position;
   CityItemClickListener(CityListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
   @Override
   public final void onClick(View v) {
      WeShopSelectCityView.getLoadingDialog(this.adapter.view).show();
      // Example: in mode 2, rows 0 and 1 fall to the branches below, and row 3 adds items.get(3)
      // and finishes. In mode 1, every row from 1 upward starts the reload thread instead.
      if(this.position >= WeShopSelectCityView.getMode(this.adapter.view)) {
         if(WeShopSelectCityView.getMode(this.adapter.view) < 2) {
            (new Thread(new CityReloadTask(this))).start();
         } else {
            WeShopSelectCityView.getSelectedCities(this.adapter.view).add(this.adapter.items.get(this.position));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The whole selected list, including the city just added, goes back under the
            // "preCity" key with result code 10000.
            bundle.putParcelableArrayList("preCity", WeShopSelectCityView.getSelectedCities(this.adapter.view));
            intent.putExtras(bundle);
            WeShopSelectCityView.getActivity(this.adapter.view).setResult(10000, intent);
            WeShopSelectCityView.getActivity(this.adapter.view).finish();
         }
      } else if(this.position != 1) {
         if(this.position == 0) {
            if(WeShopSelectCityView.getMode(this.adapter.view) == 2) {
               // Only mode 2 sets result code 10001 before closing from row 0; other modes finish
               // without setting a result here.
               WeShopSelectCityView.getActivity(this.adapter.view).setResult(10001);
            }

            WeShopSelectCityView.getActivity(this.adapter.view).finish();
         }
      } else {
         WeShopSelectCityView.getActivity(this.adapter.view).finish();
      }

      // Runs as soon as the branches return, so in the reload case the dialog closes without
      // waiting for the thread.
      WeShopSelectCityView.getLoadingDialog(this.adapter.view).dismiss();
   }
}
