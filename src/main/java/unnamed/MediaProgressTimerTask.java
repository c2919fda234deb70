/*
 * Runs on the scheduler's thread each second and only posts a MediaProgressUpdateRunnable to the
 * activity's handler, so the view changes happen on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client2895051.MediaPlayerActivity;

final class MediaProgressTimerTask implements Runnable {

  final MediaPreparedListener listener;

  MediaProgressTimerTask(MediaPreparedListener listener) {
    this.listener = listener;
  }

  public final void run() {
    MediaPlayerActivity.getHandler(this.listener.activity).post(new MediaProgressUpdateRunnable(this));
  }
}
