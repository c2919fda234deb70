/*
 * Supplies one ImageView for each item in the gallery item list, which is taken from the gallery
 * when the adapter is built. A new view is sized to the gallery's image width and height and
 * centred without bounds adjustment. A recycled view is cast back to ImageView and reused. Every
 * bind loads the item's image at that size through the activity's loader and attaches a listener
 * that reloads the gallery for the item's link.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter {

	/**
	 * Entries are cast to GalleryItem when bound.
	 */
	ArrayList items;
    final CListGalleryView gallery;

	private BaseActivity activity;

	public GalleryImageAdapter(CListGalleryView gallery, BaseActivity activity) {
        this.gallery = gallery;
		items = CListGalleryView.getGalleryItems(gallery);
		this.activity = activity;
    }
 
	@Override
	public final int getCount() {
		return items.size();
	}
  
	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}
  
	@Override
	public final long getItemId(int position) {
		return (long) position;
	}
  
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView image;
        // Only new views get layout parameters and scaling; recycled views keep the ones they were
        // given when created.
        if (convertView == null) {
            GalleryItem item = (GalleryItem) items.get(position);
            // With no view to recycle, a null item yields a null view.
            if (item == null) {   
                return null;   
            }
            image = new ImageView(activity);
            image.setLayoutParams(new Gallery.LayoutParams(
                CListGalleryView.getImageWidth(gallery), 
                CListGalleryView.getImageHeight(gallery)));
            image.setAdjustViewBounds(false);
            image.setScaleType(ImageView.ScaleType.CENTER); 
        }
        else {
            image = (ImageView) convertView;
        }   

        // The item is read again here so that both the new-view path and the recycled path bind
        // it.
        final GalleryItem item = (GalleryItem) items.get(position);

        activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, item.imageUrl, 
            CListGalleryView.getImageWidth(gallery), CListGalleryView.getImageHeight(gallery)), 
            image, activity.defaultImage, CListGalleryView.getImageWidth(gallery), 
            CListGalleryView.getImageHeight(gallery), null, 0);
 
		image.setClickable(true);
		// Each bind replaces the previous listener, so a recycled view opens the link of the item
		// it now shows.
		image.setOnClickListener(new GalleryItemClickListener(this, item));

		return image;

	}   
}
