/*
 * Every three seconds, on whatever thread runs it, this clears the gallery's touch flag and moves
 * the gallery one item, bouncing between the two ends. The loop ends only on interrupt, and the
 * direction is kept in GalleryItemView.forward between ticks.
 */
package unnamed;

import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.ArrayList;

// 横滚gallery的定时器任务
public final class AutoScrollGalleryTask implements Runnable {

	private GalleryItemView gallery;
	private ArrayList<ModuleElement> items;
	private TextStyle config;
    private ModulePageLayout layout;

	public AutoScrollGalleryTask(ModulePageLayout modulePageLayout, GalleryItemView galleryStates,
			ArrayList<ModuleElement> items, TextStyle config) {
		this.layout = modulePageLayout;
		this.gallery = galleryStates;
		this.items = items;
		this.config = config;
	}
	
	@Override
	public void run() {
		while(true){
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
			ModulePageLayout.getTouchStates(layout).set(gallery.index,false);
			if (gallery.forward){
				gallery.gallery.scrollToPrevious();
				// The position is read after the step, so the flip happens on the step that lands
				// on item 0.
				if(gallery.gallery.getSelectedItemPosition() <= 0){
					gallery.forward = !gallery.forward;
				}
			}
			else {
				gallery.gallery.scrollToNext();
				if(gallery.gallery.getSelectedItemPosition() 
						>= (items.size() - 1 - ((config.columnCount > 1) ? config.columnCount : 0))){
					gallery.forward = !gallery.forward;
				}
			}
		}
	}
}
