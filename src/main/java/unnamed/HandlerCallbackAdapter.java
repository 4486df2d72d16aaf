/*
 * Routes each message to AppInitializer.dispatchMessage together with the bound handler, and
 * returns its result as the handled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class HandlerCallbackAdapter implements Handler.Callback {
   final Handler handler;

   HandlerCallbackAdapter(Handler handler) {
      this.handler = handler;
   }

   @Override
   public boolean handleMessage(Message message) {
      return AppInitializer.dispatchMessage(message, this.handler);
   }
}
