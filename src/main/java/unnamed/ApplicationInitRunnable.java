/*
 * Clears the held application's initializing flag through MyApplication's static setter whenever
 * this runnable is run.
 */
package unnamed;

import cn.ralrotra.client2895051.MyApplication;

public final class ApplicationInitRunnable implements Runnable {
  
  private MyApplication application;
  public ApplicationInitRunnable(MyApplication a) {
    this.application = a;
  }
  
  public void run() {
    MyApplication.setInitializing(this.application, false);
  }
}
