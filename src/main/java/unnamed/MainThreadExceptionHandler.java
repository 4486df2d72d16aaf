/*
 * For an uncaught exception on the main looper's thread, runs AppInitializer.handleCrash; for
 * other threads the method returns without action.
 */
package unnamed;

import android.os.Looper;

final class MainThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      if (thread == Looper.getMainLooper().getThread()) {
         AppInitializer.handleCrash();
         throw null;
      }

   }
}
