package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

/**
 * Marks a gallery's entry in its page layout's touch states while a finger is on it; the layout
 * argument is not kept.
 */
final class GalleryItemTouchListener implements View.OnTouchListener {
	private GalleryItemView galleryItemView;

	GalleryItemTouchListener(GalleryItemView galleryItemView, ModulePageLayout modulePageLayout) {
		this.galleryItemView  = galleryItemView;
	}
	
	/**
	 * Down and move mark this gallery as touched, and up or cancel clears it. Returning false
	 * leaves the event to the gallery.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {
			// The index must lie within the layout's touch states.
			ModulePageLayout.getTouchStates(galleryItemView.layout).set(galleryItemView.index, true);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			ModulePageLayout.getTouchStates(galleryItemView.layout).set(galleryItemView.index, false);
		}
		return false;
	}

}
