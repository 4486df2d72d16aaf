/*
 * Wraps an Android GestureDetector built from the given listener and handler, feeding each touch
 * event through it and returning whether the detector consumed it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureHandler implements TouchHandler {
  private final GestureDetector detector;

  GestureHandler(Context context, GestureDetector.OnGestureListener onGestureListener,
      Handler handler) {
    detector = new GestureDetector(context, onGestureListener, handler);
  }

  public boolean handleTouch(MotionEvent event) {
    return detector.onTouchEvent(event);
  }
}
