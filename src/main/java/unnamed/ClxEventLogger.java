/*
 * Forwards each event name and its optional parameters to the shared AnalyticsTracker, always
 * tagging them with the fixed tracker name "clx".
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClxEventLogger implements EventLogger {
  public static final String TRACKER_NAME = "clx";

  @NonNull public final AnalyticsTracker tracker;

  public ClxEventLogger(@NonNull AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
    tracker.logEvent(TRACKER_NAME, eventName, params);
  }
}
