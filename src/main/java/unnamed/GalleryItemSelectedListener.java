/*
 * Records in the layout's first-item list whether a gallery now has item 0 selected, writing to
 * the slot given by GalleryItemView.index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2895051.component.ModulePageLayout;

final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener{
	private GalleryItemView galleryItemView;

	GalleryItemSelectedListener(GalleryItemView galleryItemView, ModulePageLayout modulePageLayout) {
		this.galleryItemView = galleryItemView;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Both branches write, so the flag follows the latest selection; onNothingSelected leaves
		// it as it was.
		if( position == 0 ){
			ModulePageLayout.getFirstItemStates(galleryItemView.layout).set(galleryItemView.index, true);
		}
		else{
			ModulePageLayout.getFirstItemStates(galleryItemView.layout).set(galleryItemView.index, false);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
