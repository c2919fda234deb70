/*
 * Every three seconds, until interrupted, this clears the touch flag at state.currentIndex and
 * steps the GalleryPageView's gallery one item, reversing at either end through the isFirst flag.
 */
package unnamed;

import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.ArrayList;

// gallery滚动的定时任务
public final class AutoScrollSelectorTask implements Runnable {

	private GalleryPageView state;
	private ArrayList<ModuleElement> items;
    private ModulePageLayout layout;

	public AutoScrollSelectorTask(ModulePageLayout modulePageLayout, GalleryPageView state,
			ArrayList<ModuleElement> items) {
		this.layout = modulePageLayout;
		this.state = state;
		this.items = items;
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
			ModulePageLayout.getTouchStates(layout).set(state.currentIndex,false);
			// This is captured before scrolling, so the end checks use the old position. With 5
			// items, the flip comes on the tick that starts at 4, after scrollToNext has already
			// been called.
			int position = state.gallery.getSelectedItemPosition();
			
			if (state.isFirst){
				state.gallery.scrollToPrevious();
				if(position <= 0){
					state.isFirst = !state.isFirst;
				}
			}
			else {
				state.gallery.scrollToNext();
				if(position >= (items.size() - 1)){
					state.isFirst = !state.isFirst;
				}
			}
		}
	}
}
