package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SafeReceiver extends BroadcastReceiver {

  /** Handle a received broadcast based on the content of {@code intent}. */
  public abstract void handleIntent(Context context, Intent intent);

  /**
   * This method is final, so subclasses cannot skip the check. Flagged intents are dropped, and
   * the rest reach handleIntent wrapped.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (CompassUtils.hasIntentBomb(intent)) {
      return;
    }

    handleIntent(context, new IntentWrapper(intent));
  }
}
