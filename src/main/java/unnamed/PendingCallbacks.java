package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * The consumers still waiting for a font request, by request key, and the lock that guards them.
 */
final class PendingCallbacks {
  static final Object lock = new Object();
  static final SimpleArrayMap<String, ArrayList<ResultConsumer>> pending = new SimpleArrayMap<>();

  private PendingCallbacks() {
  }
}
