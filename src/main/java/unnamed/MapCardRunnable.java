/*
 * Fills the map-card screen from the card MapCardActivity has loaded. It requests the card icon at
 * the activity's image width and height, with the default icon as a fallback, and writes the name,
 * address, detail and phone into their views. It then makes the dial area open the dialer and
 * titles the screen with the card name. The views must already be registered, as MapCardView does.
 */
package unnamed;

import cn.ralrotra.client2895051.MapCardActivity;

public final class MapCardRunnable implements Runnable {
  
  final MapCardActivity activity;

  public MapCardRunnable(MapCardActivity activity) {
    this.activity = activity;
  }
  
  public void run() {
    activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, MapCardActivity.getCard(activity).iconUrl,
        MapCardActivity.getImageWidth(activity), MapCardActivity.getImageHeight(activity)),
        MapCardActivity.getIconView(activity), activity.defaultIcon,
        MapCardActivity.getImageWidth(activity), MapCardActivity.getImageHeight(activity), null, 0);
    
    //赋值
    MapCardActivity.getNameView(activity).setText(MapCardActivity.getCard(activity).name);
    MapCardActivity.getAddressView(activity).setText(MapCardActivity.getCard(activity).address);
    
    MapCardActivity.getDetailView(activity).setText(MapCardActivity.getCard(activity).detail);
    
    MapCardActivity.getPhoneView(activity).setText(MapCardActivity.getCard(activity).phone);
    // DialClickListener reads the activity back through this runnable's activity field.
    MapCardActivity.getDialLayout(activity).setOnClickListener(new DialClickListener(this));
    activity.setTitleBar(MapCardActivity.getCard(activity).name , null);
    
  }
}
