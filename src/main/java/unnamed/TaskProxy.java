/*
 * Task type whose instances share one main-looper message handler and one executor, each instance
 * keeping its own error field.
 */
package unnamed;

final class TaskProxy extends BaseTask {
   static final TaskMessageHandler handler = new TaskMessageHandler((EmptyRunnable)null);
   static PriorityThreadPoolExecutor executor = new PriorityThreadPoolExecutor();
   Throwable error;
}
