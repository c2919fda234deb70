/*
 * Gives a city row pressed feedback. Touch down paints a highlight color from resources, and any
 * other action except move restores the resting color by the same mode-and-position rules that
 * CityListAdapter.getView uses when binding the row. It always returns false, so the event is not
 * consumed and the row's click listener still gets the tap.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.view.WeShopSelectCityView;

final class CityItemTouchListener implements View.OnTouchListener {
   private CityListAdapter adapter;
   private int position;
   CityItemTouchListener(CityListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         v.setBackgroundColor(v.getResources().getColor(2131230814));
      } else if(event.getAction() != MotionEvent.ACTION_MOVE) {
         // In mode 2, row 1 uses the same color string with "#ff" replaced by "#7f", which lowers
         // the alpha byte of a #ffRRGGBB color. Rows without a special color get -1, which is
         // opaque white.
         switch(WeShopSelectCityView.getMode(this.adapter.view)) {
         case 1:
            if(this.position == 0) {
               v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.view).getString(2131230813)));
            } else {
               v.setBackgroundColor(-1);
            }
            break;
         case 2:
            if(this.position == 0) {
               v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.view).getString(2131230813)));
            } else if(this.position == 1) {
               v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.adapter.view).getString(2131230813).replace("#ff", "#7f")));
            } else {
               v.setBackgroundColor(-1);
            }
            break;
         default:
            v.setBackgroundColor(-1);
         }
      }

      return false;
   }
}
