/*
 * Wraps a Bundle, substituting an empty one for null. Any Throwable from a read is logged and
 * turned into a fallback: the given default for getBoolean, null for toString.
 */
package unnamed;

import android.os.Bundle;

public class SafeBundle {
  private final Bundle bundle;

  public SafeBundle(Bundle bundle) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    this.bundle = bundle;
  }

  public boolean getBoolean(String key, boolean defValue) {
    try {
      return this.bundle.getBoolean(key, defValue);
    } catch (Throwable e) {
      Logger.error("SafeBundle", StringUtils.newBuilder("getBoolean exception : ").append(e.getMessage())
        .toString());
      return defValue;
    }
  }

  @Override
  public String toString() {
    try {
      return this.bundle.toString();
    } catch (Throwable e) {
      Logger.warn("SafeBundle", "toString exception.");
      return null;
    }
  }
}
