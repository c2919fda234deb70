/*
 * Gives a module list row press feedback. A down event paints the pressed colour. Move changes
 * nothing. Any other action, such as up or cancel, repaints the background the same way
 * ModuleItemAdapter.getView does, using the stored row position for striped tones.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;

final class ItemTouchListener implements View.OnTouchListener {
	
	private ModuleItemAdapter adapter;
	private int position;

	ItemTouchListener(ModuleItemAdapter moduleItemAdapter, int position) {
		this.adapter = moduleItemAdapter;
		this.position = position;
	}
	
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			view.setBackgroundColor(view.getResources().getColor(R.color.item_pressed)); 
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
		} else {
			// A non-zero tone first resets the row to black before applyColorTone applies that
			// tone.
			if (adapter.style.colorTone != 0) {
				view.setBackgroundColor(view.getResources().getColor(R.color.black)); 	
			}
            ModulePageLayout.applyColorTone(adapter.pageLayout, view, adapter.style.colorTone);
            // Tones 8 and 9 stripe rows by position parity: position 4 takes the even colour and
            // position 5 the odd one. Tone 9 uses the alternate pair.
            if (adapter.style.colorTone > 7) {
            	if (adapter.style.colorTone == 8) {
            		if ((position % 2) == 0) {
            			view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).evenRowColor);
            		} else {
            			view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).oddRowColor);
            		}
            	} else if (adapter.style.colorTone == 9) {
            		if ((position % 2) == 0) {
            			view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).evenRowColorAlt);
            		} else {
            			view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).oddRowColorAlt);
            		}
            	}
            }
             
		}
		// Returning false lets the view's own touch handling run, so the click listener still
		// fires.
		return false;
	}

}
