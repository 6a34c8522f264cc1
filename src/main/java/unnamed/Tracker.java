/*
 * Logging contract: named single events, start and end calls that carry a request code, a clear
 * call, and an enabled query.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Tracker {

  void logEvent(@NotNull String eventName);

  void logStart(@NotNull String eventName, int requestCode);

  void logEnd(@NotNull String eventName, int requestCode);

  void clear();

  boolean isEnabled();
}
