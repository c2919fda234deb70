/*
 * Keeps the owning gallery's slot in the page layout's touch-state list true while a finger is
 * down or moving, and false after release or cancel, so code reading that list can tell a gallery
 * is being touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

final class GalleryTouchListener implements View.OnTouchListener {
	private GalleryPageView owner;	

	GalleryTouchListener(GalleryPageView galleryPageView,
			cn.ralrotra.client2895051.component.ModulePageLayout pageLayout) {
		this.owner = galleryPageView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		   if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){//按下
			   ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.currentIndex, true);
		   }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松开
			    ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.currentIndex, false);
		   }

		   // Returning false leaves the event unconsumed, so the gallery still scrolls normally.
		   return false;
	}
	
	
	
}
