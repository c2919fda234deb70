/*
 * Backs the city list with a raw ArrayList of CityInfo entries and builds each row from an
 * inflated layout, keeping a CityViewHolder in the row's tag for reuse. Every bound row gets a
 * fresh CityItemTouchListener and CityItemClickListener that carry its position. The background is
 * set from the owning view's mode: the first row, and in mode 2 also the second, get a tinted
 * color. Both listeners reach back through the package-visible view and items fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopSelectCityView;

import java.util.ArrayList;

public final class CityListAdapter extends BaseAdapter {
   final WeShopSelectCityView view;
   /**
    * The constructor replaces this empty list with the list it is given. Entries must be CityInfo,
    * because getView casts them.
    */
   public ArrayList items = new ArrayList();
   private LayoutInflater inflater;
   public CityListAdapter(WeShopSelectCityView view, Context context, ArrayList items) {
      this.view = view;
      this.items = items;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so an entry's id changes when the list shifts.
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      CityInfo cityInfo = (CityInfo) this.items.get(position);
      // A null entry skips all binding, and convertView is returned as passed in, which may itself
      // be null.
      if(cityInfo != null) {
         CityViewHolder viewHolder;
         // A recycled row is reused only when its tag is a CityViewHolder. Otherwise a new row is
         // inflated without a parent, and its holder is stored in the tag.
         if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CityViewHolder) {
            viewHolder = (CityViewHolder)convertView.getTag();
         } else {
            viewHolder = new CityViewHolder(this);
            convertView = inflater.inflate(2130903197, null);
            viewHolder.nameView = (TextView)convertView.findViewById(2131362469);
            convertView.setTag(viewHolder);
         }

         // An empty name clears the recycled row's old text.
         if(!cityInfo.name.equals("")) {
            viewHolder.nameView.setText(cityInfo.name);
         } else {
            viewHolder.nameView.setText("");
         }

         // Listeners are recreated on every bind, since a recycled row may now stand for a
         // different position.
         convertView.setOnTouchListener(new CityItemTouchListener(this, position));
         // These are the same color rules as the release branch of CityItemTouchListener, so a row
         // looks the same after a press as when first drawn.
         switch(WeShopSelectCityView.getMode(this.view)) {
         case 1:
            if(position == 0) {
               convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.view).getString(2131230813)));
            } else {
               convertView.setBackgroundColor(-1);
            }
            break;
         case 2:
            if(position == 0) {
               convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.view).getString(2131230813)));
            } else if(position == 1) {
               convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.view).getString(2131230813).replace("#ff", "#7f")));
            } else {
               convertView.setBackgroundColor(-1);
            }
            break;
         default:
            convertView.setBackgroundColor(-1);
         }

         convertView.setOnClickListener(new CityItemClickListener(this, position));
      }

      return convertView;
   }
}
