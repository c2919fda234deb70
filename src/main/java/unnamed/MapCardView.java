/*
 * Inflates the map-card layout and registers its icon, name, address, detail, phone and dial views
 * with MapCardActivity through static setters. Only then does it ask the activity to load the
 * card. Because the setters run before loadCard, code that later fills in the card can reach every
 * view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.MapCardActivity;
import cn.ralrotra.client2895051.R;

public final class MapCardView extends LinearLayout {
  
  public MapCardView(MapCardActivity activity, Context context) {
    super(context);
    
    inflate(context, 2130903104, this);
    MapCardActivity.setIconView(activity, (ImageView) findViewById(R.id.card_icon));
    
    MapCardActivity.setNameView(activity, (TextView) findViewById(R.id.card_name));
    
    MapCardActivity.setAddressView(activity, (TextView) findViewById(R.id.card_address));
    
    MapCardActivity.setDetailView(activity, (TextView) findViewById(R.id.card_number));
    
    MapCardActivity.setPhoneView(activity, (TextView) findViewById(2131362079));
    
    MapCardActivity.setDialLayout(activity, (RelativeLayout) findViewById(R.id.layout_dial));
    
    MapCardActivity.loadCard(activity);
  }
}
