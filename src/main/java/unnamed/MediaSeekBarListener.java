/*
 * Seeks the activity's player only on user drags, so progress set by code, such as the periodic
 * update, causes no seek.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client2895051.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener{
	private MediaPlayerActivity activity;

	  public MediaSeekBarListener(MediaPlayerActivity activity) {
	    this.activity = activity;
	  }
	  
	 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
		 if (fromUser) {
		      // The 1D forces floating-point division; e.g. progress 25 of max 100 on a 120000 ms
		      // track seeks to 0.25 × 120000 = 30000 ms.
		      MediaPlayerActivity.getPlayer(this.activity).seekTo((int) (progress * 1D / seekBar.getMax() * MediaPlayerActivity.getPlayer(this.activity).getDuration()));
		      seekBar.setProgress(progress);
		    }
	        
	    }

	 public void onStartTrackingTouch(SeekBar seekBar){
	        
	    }

	  public void onStopTrackingTouch(SeekBar seekBar){
	        
	    }
}
