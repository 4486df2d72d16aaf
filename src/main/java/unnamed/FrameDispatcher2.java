/*
 * Choreographer frame callback that calls the loop owner's tick on each frame.
 */
package unnamed;

import android.view.Choreographer;

class FrameDispatcher2 implements Choreographer.FrameCallback {
  final FrameLoop loop;

  FrameDispatcher2(FrameLoop loop) {
    this.loop = loop;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    this.loop.owner.tick();
  }
}
