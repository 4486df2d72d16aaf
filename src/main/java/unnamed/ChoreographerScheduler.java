/*
 * Frame trigger tied to the Choreographer of the thread that creates it. Each execute call posts
 * one callback, which runs once on the next frame.
 */
package unnamed;

import android.view.Choreographer;

class ChoreographerScheduler extends BaseTask2 {
   private final Choreographer choreographer = Choreographer.getInstance();
   private final Choreographer.FrameCallback frameCallback = new ChoreographerFrameListener(this);

   ChoreographerScheduler(UptimeTicker dispatcher) {
      super(dispatcher);
   }

   @Override
   void execute() {
      this.choreographer.postFrameCallback(this.frameCallback);
   }
}
