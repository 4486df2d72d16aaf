/*
 * Frame callback that calls execute on its scheduler's host on each frame it receives; the frame
 * time is not used.
 */
package unnamed;

import android.view.Choreographer;

class ChoreographerFrameListener implements Choreographer.FrameCallback {
   final ChoreographerScheduler owner;

   ChoreographerFrameListener(ChoreographerScheduler owner) {
      this.owner = owner;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      this.owner.host.execute();
   }
}
