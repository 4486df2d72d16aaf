/*
 * Handler bound to the main looper, whichever thread creates it; the constructor argument is not
 * used. handleMessage requires msg.obj to be a TaskProxy, or a StateHolder whose state holds one.
 * A null obj, another type, or a StateHolder with a null state throws IllegalArgumentException,
 * and otherwise the handler branches on msg.what.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TaskMessageHandler extends Handler {
   TaskMessageHandler(EmptyRunnable unused) {
      super(Looper.getMainLooper());
   }

   @Override
   public void handleMessage(Message msg) {
      TaskProxy taskProxy = null;
      Object obj;
      if ((obj = msg.obj) == null) {
         throw new IllegalArgumentException("msg can not be null");
      } else {
         if (obj instanceof TaskProxy) {
            taskProxy = (TaskProxy)obj;
         } else if (obj instanceof StateHolder) {
            taskProxy = ((StateHolder)obj).state;
         }

         if (taskProxy == null) {
            throw new IllegalArgumentException("obj not instanceof TaskProxy");
         } else {
            // Codes outside 1 to 5 fall through, and the message is dropped.
            int what = msg.what;
            if (what == 1) {
               throw null;
            } else if (what == 2) {
               throw null;
            } else if (what == 3) {
               throw null;
            } else if (what == 4) {
               throw null;
            } else if (what == 5) {
               throw null;
            }
         }
      }
   }
}
