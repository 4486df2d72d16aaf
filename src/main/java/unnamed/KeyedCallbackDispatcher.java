/*
 * Delivers a TypefaceSpec result to every callback waiting under one key in PendingCallbacks. The
 * list is taken out and removed under the shared lock, so a second dispatch for the key finds
 * nothing, and the callbacks then run outside the lock.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

class KeyedCallbackDispatcher implements ResultConsumer {

  final String key;

  KeyedCallbackDispatcher(String key) {
    this.key = key;
  }

  public void dispatch(TypefaceSpec result) {
    ArrayList<ResultConsumer> cbs;
    synchronized (PendingCallbacks.lock) {
      SimpleArrayMap<String, ArrayList<ResultConsumer>> callbacks = PendingCallbacks.pending;
      cbs = callbacks.get(key);
      if (cbs == null) {
        return;
      }
      callbacks.remove(key);
    }
    for (int i = 0; i < cbs.size(); i++) {
      cbs.get(i).accept(result);
    }
  }

  @Override
  public void accept(Object o) {
    dispatch((TypefaceSpec) o);
  }

}
