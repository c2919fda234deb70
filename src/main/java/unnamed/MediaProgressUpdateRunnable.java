/*
 * Refreshes the time text and the seek bar from the player's position and duration, and does
 * nothing while the player is not playing.
 */
package unnamed;

import cn.ralrotra.client2895051.MediaPlayerActivity;

final class MediaProgressUpdateRunnable implements Runnable {
    
    private MediaProgressTimerTask timerTask;
    MediaProgressUpdateRunnable(MediaProgressTimerTask timerTask) {
      this.timerTask = timerTask;
    }

    public void run() {
    	MediaPlayerActivity activity=this.timerTask.listener.activity;
    	if(MediaPlayerActivity.getPlayer(activity).isPlaying()){
	    	// The position is held as a float so that position/duration is fractional; e.g. 30000
	    	// of 120000 ms on a bar with max 100 gives 0.25 × 100 = 25.
	    	float position=MediaPlayerActivity.getPlayer(activity).getCurrentPosition();
	    	int duration=MediaPlayerActivity.getPlayer(activity).getDuration();
	    	MediaPlayerActivity.getTimeView(activity).setText(MediaPlayerActivity.formatTime((int) position)+" / "+MediaPlayerActivity.formatTime(duration));
	    	MediaPlayerActivity.getSeekBar(activity).setProgress((int) (position/duration*MediaPlayerActivity.getSeekBar(activity).getMax()));
    	}
    }
}
