/*
 * Runs once the media player is prepared. It hides the loading view, shows the time view, sets the
 * title text and starts playback. It then has the activity's scheduler run a
 * MediaProgressTimerTask every 1000 ms after a 1000 ms delay, which keeps the progress display
 * current.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client2895051.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

  final MediaPlayerActivity activity;

  public MediaPreparedListener(MediaPlayerActivity activity) {
    this.activity = activity;
  }

  
  public final void onPrepared(MediaPlayer mediaPlayer) {
	  //开始播放准备
	  MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
	  MediaPlayerActivity.getTimeView(this.activity).setVisibility(View.VISIBLE);
	  MediaPlayerActivity.getTitleView(this.activity).setText("film");
	  mediaPlayer.start();
	  MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new MediaProgressTimerTask(this), 1000, 1000, TimeUnit.MILLISECONDS);

  }
}
