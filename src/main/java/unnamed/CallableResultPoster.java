/*
 * Runs a Callable on whichever thread executes this runnable, then posts the result and callback,
 * wrapped in a ConsumerTask, to the handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

class CallableResultPoster implements Runnable {
   private Handler handler;
   private Callable task;
   private ResultConsumer callback;

   CallableResultPoster(Handler handler, Callable task, ResultConsumer callback) {
      this.task = task;
      this.callback = callback;
      this.handler = handler;
   }

   @Override
   public void run() {
      Object result = null;

      // A task that throws an Exception still reports, with a null result.
      try {
         result = this.task.call();
      } catch (Exception e) {
      }

      this.handler.post(new ConsumerTask(this, this.callback, result));
   }
}
