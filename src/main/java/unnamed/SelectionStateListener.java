/*
 * Keeps a GalleryPageView in step with its gallery's selection: setPage gets the selected
 * position, and the layout's first-item list records at state.currentIndex whether position 0 is
 * selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2895051.component.ModulePageLayout;

// gallery选中时的监听器
public final class SelectionStateListener implements AdapterView.OnItemSelectedListener {
    private ModulePageLayout layout;
	private GalleryPageView state;

	public SelectionStateListener(ModulePageLayout modulePageLayout, GalleryPageView state) {
		this.layout = modulePageLayout;
		this.state = state;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long rowId) {
		state.setPage(position);
		if( position == 0 ){
			ModulePageLayout.getFirstItemStates(layout).set(state.currentIndex, true);
		}
		else{
			ModulePageLayout.getFirstItemStates(layout).set(state.currentIndex, false);
		}
	}

	/**
	 * Losing the selection leaves both the page and the flag as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
