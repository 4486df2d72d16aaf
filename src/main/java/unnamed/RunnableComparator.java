/*
 * Compares runnables but returns 0 for every pair, so all of them rank as equal. A pair of
 * ThreadNameCapture tasks also has the first null-checked, and arguments that are not Runnable
 * fail the casts.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

final class RunnableComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      Runnable firstRunnable = (Runnable)first;
      Runnable secondRunnable = (Runnable)second;
      if (firstRunnable instanceof ThreadNameCapture && secondRunnable instanceof ThreadNameCapture) {
         Objects.requireNonNull((ThreadNameCapture)firstRunnable);
         return 0;
      }

      return 0;
   }
}
