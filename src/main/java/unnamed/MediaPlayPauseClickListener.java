/*
 * Toggles the media player activity's player on each click, with isPlaying deciding the direction.
 * While it is playing, the button gets one image and the player pauses; otherwise the button gets
 * the other image and playback starts, so the two images alternate with the state.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.MediaPlayerActivity;

public final class MediaPlayPauseClickListener implements View.OnClickListener {
  
  private MediaPlayerActivity activity;
  
  public MediaPlayPauseClickListener(MediaPlayerActivity activity) {
    this.activity = activity;
  }
  
  
  public final void onClick(View v) {
    if (MediaPlayerActivity.getPlayer(this.activity).isPlaying()) {
    	MediaPlayerActivity.getPlayButton(this.activity).setImageResource(2130837952);
      MediaPlayerActivity.getPlayer(this.activity).pause();
    } else {
    	MediaPlayerActivity.getPlayButton(this.activity).setImageResource(2130837951);
      MediaPlayerActivity.getPlayer(this.activity).start();
    }
  }
}
